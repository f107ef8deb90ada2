// Stand-in for Google Mobile Ads RequestConfiguration: the child-directed (a) and under-age-of-consent (b)
// tags; -1 = not set.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
