// Stand-in for Google Mobile Ads' rewarded ad (obfuscated zp): there is no ad server, so a load
// answers "no fill" on the main thread, without network. An ad service is not rebuilt.
// Compile-level: only SpeedTestRunnable cases 4-9 name it, and the app never reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class zp {
    public final Context context;
    public final String adUnitId;

    public zp(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void b(AdRequest.Builder request, oc0 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.x(new LoadAdError(3, "No fill.")));
    }
}
