/*
 * A text view that native ad loads fill in: setNativeAd puts the ad's headline in as text and
 * turns visibility on, and no code here ever hides it again.
 */
package com.syvitro.sensibooster.maxpro.Ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a loaded native ad by its headline. The layouts keep it hidden until an ad is set.
 */
public class TemplateView extends TextView {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setText(nativeAd.getHeadline());
        setVisibility(VISIBLE);
    }
}
