// Stand-in for a Google Mobile Ads receiver of an int (obfuscated xp). An ad service is not
// rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package com.google.android.gms.internal.ads;

public interface xp {
    void H(int value);
}
