// Stand-in for Meta Audience Network (not served; an ad network is not rebuilt): no ad server is asked.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private static boolean fill;

    /**
     * Does nothing here; the real call initializes the SDK.
     */
    public static void initialize(Context context) {
    }

    /** Only a test's own call sets this: whether loads answer with an ad. By default none does. */
    public static void setFill(boolean fill) {
        AudienceNetworkAds.fill = fill;
    }

    /** Answers a load on the main thread after the load call returns: loaded, or no fill. */
    static void answer(Ad ad, AdListener listener) {
        post(() -> {
            if (fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError("No fill"));
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
