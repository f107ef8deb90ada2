// Stand-in for Google Mobile Ads' flag set (obfuscated ne): the flag GlobalVal reads.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ne {
    /** Allows background initialisation; off. */
    public static final mf g9 = new mf(Boolean.FALSE);
    /** Second switch for the background banner signal query (ContextDelegate.loadBanner); off. */
    public static final mf h9 = new mf(Boolean.FALSE);
    /** Keeps overlay session tokens from being stored (ContextDelegate.handleOverlayEvent); off. */
    public static final mf o9 = new mf(Boolean.FALSE);

    /** Loads the flags for the context; the stand-in keeps only the defaults, so nothing to load. */
    public static void a(Context context) {
    }
}
