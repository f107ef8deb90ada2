// Stand-in for a Google Mobile Ads marker interface (obfuscated mw0). An ad service is not rebuilt.
// Compile-level: only app/core and app/settings name it, and the app never reaches it.
package com.google.android.gms.internal.ads;

public interface mw0 {
}
