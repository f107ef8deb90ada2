// Stand-in for Google Mobile Ads AdSize: a banner width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Width in dp. */
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
