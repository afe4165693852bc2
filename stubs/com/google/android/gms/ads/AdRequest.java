// Stand-in for Google Mobile Ads (not served; an ad network is not rebuilt): no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * Takes no options here.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
