// Stand-in for Google Mobile Ads' timing/event listener (obfuscated eu0). An ad service is not
// rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package com.google.android.gms.internal.ads;

public interface eu0 {
    void b(int event);

    void g(int event);

    void c(int event, long start);

    void k(int code, long start, String extra);
}
