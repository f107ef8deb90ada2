// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (obfuscated f21): y = loaded, x = failed.
package com.google.android.gms.internal.ads;

public class f21 {
    public void y(Object ad) {
    }

    public void x(g3.k_2 error) {
    }
}
