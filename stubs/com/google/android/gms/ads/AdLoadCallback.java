// Stand-in for Google Mobile Ads (not served; an ad network is not rebuilt): no ad server is asked.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
