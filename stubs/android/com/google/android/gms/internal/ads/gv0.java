// Stand-in for Google Mobile Ads' overlay event (obfuscated gv0): code a and session token b. An ad
// service is not rebuilt. Compile-level: only app/core and app/settings name it, and the app never
// reaches it.
package com.google.android.gms.internal.ads;

public final class gv0 {
    public int a;
    public String b;
}
