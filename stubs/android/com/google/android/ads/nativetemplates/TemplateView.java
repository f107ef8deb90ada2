// Stand-in for Google's native ad templates TemplateView: a FrameLayout that holds the native ad
// it is given (Q); with no ad it stays empty.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    /** The native ad shown, or null. */
    public NativeAd Q;
    private NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd ad) {
        this.Q = ad;
    }

    /** The view the native ad is shown in. */
    public View getNativeAdView() {
        return this;
    }
}
