// Stand-in for a Google Mobile Ads consumer interface (obfuscated v30): f takes a target. An ad
// service is not rebuilt. Compile-level: only app/core and app/settings name it, and the app never
// reaches it.
package com.google.android.gms.internal.ads;

public interface v30 {
    void f(Object target);
}
