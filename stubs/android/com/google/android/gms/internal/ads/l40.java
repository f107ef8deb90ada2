// Stand-in for a Google Mobile Ads provider interface (obfuscated l40): a_4 hands out a value. An
// ad service is not rebuilt. Compile-level: only app/core and app/settings name it, and the app
// never reaches it.
package com.google.android.gms.internal.ads;

public interface l40 {
    Object a_4();
}
