// Stand-in for Google Mobile Ads AdSize under its public name (EmfDetectorActivity); hands on to g3.f_2.
package com.google.android.gms.ads;

import android.content.Context;

import g3.f_2;

public final class AdSize {
    public static f_2 a(Context context, int width) {
        return f_2.a(context, width);
    }
}
