// Stand-in for Google Mobile Ads AdView (banner): an empty FrameLayout; every load answers "no fill"
// without network, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import p3.h0_2;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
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
    public void b(AdRequest request) {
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
