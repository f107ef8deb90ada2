// Stand-in for Google Mobile Ads NativeAd: a is the ad's remote part, u() destroys it. A listener's
// onNativeAdLoaded gets each ad that loads.
package com.google.android.gms.ads.nativead;

import android.os.RemoteException;

public final class NativeAd {
    public Remote a;

    public interface Remote {
        void u() throws RemoteException;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
