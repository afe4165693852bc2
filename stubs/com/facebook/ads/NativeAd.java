// Stand-in for Meta Audience Network (not served; an ad network is not rebuilt): no ad server is asked.
// A filled native ad's headline names its placement.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    /**
     * The context is ignored.
     */
    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener);
    }

    public String getAdHeadline() {
        return "Test ad: " + placementId;
    }
}
