// Stand-in for a Google Mobile Ads callback interface SwitchingDelegate implements (no member of
// its own). An ad service is not rebuilt. Compile-level: only app/core and app/settings name it,
// and the app never reaches it.
package com.google.android.gms.internal.ads;

public interface v01 {
}
