// Stand-in for Meta Audience Network (not served; an ad network is not rebuilt): no ad server is asked.
package com.facebook.ads;

/**
 * Message only; no error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
