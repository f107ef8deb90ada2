// Stand-in for Google Mobile Ads' event reporter (obfuscated gb0): base parameters a and a(params,
// immediate), which sends an event. An ad service is not rebuilt. Compile-level: only
// SpeedTestRunnable cases 4-9 name it, and the app never reaches it. Events go nowhere but the log.
package com.google.android.gms.internal.ads;

import android.util.Log;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class gb0 {
    public final Map a = new ConcurrentHashMap();

    public void a(Map params, boolean immediate) {
        Log.d("Ads", String.valueOf(params));
    }
}
