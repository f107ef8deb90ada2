// Stand-in for a Google Mobile Ads flag (obfuscated mf): a named switch with its default value.
// a and b choose background initialisation; both are off, so GlobalVal initialises on the
// calling thread.
package com.google.android.gms.internal.ads;

public final class mf {
    public static final mf a = new mf(Boolean.FALSE);
    public static final mf b = new mf(Boolean.FALSE);
    /** Allows the banner signal query on the background executor (ContextDelegate.loadBanner); off. */
    public static final mf j = new mf(Boolean.FALSE);

    private final Object value;

    public mf(Object value) {
        this.value = value;
    }

    public Object l() {
        return this.value;
    }
}
