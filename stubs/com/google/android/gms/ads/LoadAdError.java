// Stand-in for Google Mobile Ads (not served; an ad network is not rebuilt): no ad server is asked.
package com.google.android.gms.ads;

/**
 * No response info here.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
