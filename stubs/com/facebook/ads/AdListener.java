// Stand-in for Meta Audience Network (not served; an ad network is not rebuilt): no ad server is asked.
package com.facebook.ads;

/**
 * Lacks onAdClicked and onLoggingImpression.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
