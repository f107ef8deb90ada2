// Stand-in for Google Mobile Ads' native-ad listener binder (obfuscated di); kind 1 wraps a
// NativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import ads.NativeAdLoadedListener;

public final class di {
    public final int kind;
    public final NativeAdLoadedListener listener;

    public di(int kind, NativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
