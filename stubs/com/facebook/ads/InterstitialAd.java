// Stand-in for Meta Audience Network (not served; an ad network is not rebuilt): no ad server is asked.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Context and placement id are ignored.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener);
    }

    /** Posts "displayed" to the listener. */
    public void show() {
        AudienceNetworkAds.post(() -> listener.onInterstitialDisplayed(this));
    }
}
