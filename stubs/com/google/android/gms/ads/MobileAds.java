// Stand-in for Google Mobile Ads (not served; an ad network is not rebuilt): no ad server is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean fill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once with an empty status, unlike the SDK, which reports each adapter.
        post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Only a test's own call sets this: whether loads answer with an ad. By default none does. */
    public static void setFill(boolean fill) {
        MobileAds.fill = fill;
    }

    /** Answers a load on the main thread after the load call returns: the ad, or no fill. */
    public static <T> void answer(AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (fill) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError("No fill."));
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
