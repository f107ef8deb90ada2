// Stand-in for Google Mobile Ads FullScreenContentCallback: q = dismissed, r = shown.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void q() {
    }

    public void r() {
    }
}
