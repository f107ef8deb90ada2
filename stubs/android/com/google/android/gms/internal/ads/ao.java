// Stand-in for Google Mobile Ads' crash reporter (obfuscated ao): g logs the error. An ad service
// is not rebuilt. Compile-level: only SpeedTestRunnable cases 4-9 name it, and the app never
// reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class ao {
    private static final ao INSTANCE = new ao();

    public static ao a(Context context) {
        return INSTANCE;
    }

    public void g(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
