// Stand-in for Google Mobile Ads AdView (banner; ads.BannerAdView and g3.h_2 extend it): an empty
// FrameLayout; every load answers "no fill" without network, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import g3.e_2;
import g3.f_2;
import p3.h0_2;

public class AdView extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void loadAd(e_2 request) {
        h0_2.e("No fill for banner ad unit " + this.adUnitId);
    }

    public void destroy() {
        removeAllViews();
    }

    public void pause() {
        // Nothing is running to pause.
    }

    public void resume() {
        // Nothing was paused.
    }

    /** loadAd under its obfuscated name. */
    public void b(e_2 request) {
        loadAd(request);
    }

    /** destroy under its obfuscated name. */
    public void a() {
        destroy();
    }

    /** pause under its obfuscated name. */
    public void c() {
        pause();
    }

    /** resume under its obfuscated name. */
    public void d() {
        resume();
    }
}
