// Stand-in for Google Mobile Ads' rewarded load callback (obfuscated oc0): x = failed.
// An ad service is not rebuilt. Compile-level: only SpeedTestRunnable cases 4-9 name it, and the
// app never reaches it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public class oc0 {
    public void x(LoadAdError error) {
    }
}
