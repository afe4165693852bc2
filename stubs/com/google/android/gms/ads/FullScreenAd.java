// Stand-in for Google Mobile Ads (not served; an ad network is not rebuilt): no ad server is asked.
// What an interstitial and an app-open ad share here.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Posts "showed", then "dismissed", to the callback set by then. */
    public void show(Activity activity) {
        // Dismisses at once; the real SDK waits for the user.
        MobileAds.post(() -> callback.onAdShowedFullScreenContent());
        MobileAds.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
