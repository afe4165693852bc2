/*
 * Fills the template with the Google native unit stored under "aRect1", and builds an Audience
 * Network native ad only from that load's failure callback, so the fallback is tried only after
 * Google has failed. A filled fallback adds a new TextView with its headline to nativeAdLayout
 * while the template stays as the layout left it; nothing here removes earlier children.
 */
package com.syvitro.sensibooster.maxpro;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.syvitro.sensibooster.maxpro.Ads.TemplateView;

/**
 * The native ad of unit "aRect1" on both screens. When it fails to load, an Audience Network native
 * ad takes its place in the NativeAdLayout.
 */
public class FBMediumRect {
    private final String TAG = FBMediumRect.class.getSimpleName();

    public void nativeMediumRectAds(Activity activity, TemplateView template, NativeAdLayout nativeAdLayout) {
        new FBAdService().nativeAds(activity, "aRect1", template, new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                NativeAd nativeAd = new NativeAd(activity, "YOUR_FB_NATIVE_PLACEMENT_ID");
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getAdHeadline());
                        nativeAdLayout.addView(headline);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // When both networks fail, the failure is only logged and both the
                        // template and the layout stay empty.
                        Log.i(TAG, adError.getErrorMessage());
                    }
                });
                nativeAd.loadAd();
            }
        });
    }
}
