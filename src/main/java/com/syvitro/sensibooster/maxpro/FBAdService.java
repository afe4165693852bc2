/*
 * Wraps two loads for the screens: a Google native load, whose unit id is read from stored
 * preferences by key and whose ad goes straight into a TemplateView, and an Audience Network
 * interstitial that shows itself as soon as it loads. nativeAds is package-private so FBMediumRect
 * can reuse it with its own failure listener. Each FBInter call builds, loads and shows a new
 * interstitial.
 */
package com.syvitro.sensibooster.maxpro;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.syvitro.sensibooster.maxpro.Ads.AdManager;
import com.syvitro.sensibooster.maxpro.Ads.TemplateView;

/**
 * The native ad of unit "aRect2" on both screens, and the Audience Network interstitial that the
 * screens fall back to when their interstitial fails to load.
 */
public class FBAdService {
    private final String TAG = FBAdService.class.getSimpleName();

    public void nativeBannerAds(Activity activity, TemplateView template) {
        // AdListener is abstract, so an empty subclass is passed; a failed banner load then does
        // nothing and the template keeps the visibility its layout gave it.
        nativeAds(activity, "aRect2", template, new AdListener() {
        });
    }

    /**
     * Loads a native ad of the unit stored under key into template; adListener hears a failed load.
     */
    void nativeAds(Activity activity, String key, TemplateView template, AdListener adListener) {
        AdLoader adLoader = new AdLoader.Builder(activity, AdManager.AdsshowPreferences(activity, key))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(adListener)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void FBInter(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Showing from the load callback means the ad appears whenever the network
                // answers, not when FBInter returns.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i(TAG, adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "The interstitial was shown.");
            }
        });
        // The listener is set before the load, since the load's answer is delivered to it.
        interstitialAd.loadAd();
    }
}
