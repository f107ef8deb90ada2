// Stand-in for Google Mobile Ads' interstitial ad (obfuscated yj): there is no ad server, so every
// load answers "no fill" on the main thread, without network.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.core.AdRequestBuilder;
import g3.k_2;
import n3.r_2;
import p3.h0_2;

public final class yj extends q3.a_2 {
    public final Context context;
    public final String adUnitId;
    /** The loaded ad's content; null until an ad loads, which never happens here. */
    public Content c;

    /** The part of a loaded interstitial that takes its full-screen callback. */
    public interface Content {
        void H0(r_2 callback) throws RemoteException;
    }

    public yj(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Loads the ad for the request and tells the callback. */
    public void c(AdRequestBuilder request, f21 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.x(new k_2(3, "No fill.")));
    }

    @Override
    public void b(Activity activity) {
        if (this.c == null) {
            h0_2.e("The interstitial ad has not loaded; nothing to show.");
        }
    }
}
