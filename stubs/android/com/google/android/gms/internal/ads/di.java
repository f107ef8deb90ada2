// Stand-in for Google Mobile Ads' native-ad listener binder (obfuscated di); kind 1 wraps a
// NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class di {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public di(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
