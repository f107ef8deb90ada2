// Stand-in for Google Mobile Ads' rewarded interstitial ad (obfuscated eq): there is no ad server,
// so a load answers "no fill" on the main thread, without network. An ad service is not rebuilt.
// Compile-level: only SpeedTestRunnable cases 4-9 name it, and the app never reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.core.AdRequestBuilder;
import g3.k_2;

public final class eq {
    public final Context context;
    public final String adUnitId;

    public eq(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void b(AdRequestBuilder request, oc0 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.x(new k_2(3, "No fill.")));
    }
}
