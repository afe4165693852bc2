// Stand-in for Google Mobile Ads (not served; an ad network is not rebuilt): no ad server is asked.
package com.google.android.gms.ads;

/**
 * Message only; no code.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
