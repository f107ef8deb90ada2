// Stand-in for Google Mobile Ads' event parameters (obfuscated ab0): the map a. An ad service is
// not rebuilt. Compile-level: only SpeedTestRunnable cases 4-9 name it, and the app never reaches
// it.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ab0 {
    public final Map a = new ConcurrentHashMap();
}
