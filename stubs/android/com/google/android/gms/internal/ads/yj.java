// Stand-in for Google Mobile Ads' interstitial ad (obfuscated yj): there is no ad server, so every
// load answers "no fill" on the main thread, without network.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import n3.r_2;
import p3.h0_2;

public final class yj extends InterstitialAd {
    public final Context context;
    public final String adUnitId;
    /** The loaded ad's content; null until an ad loads, which never happens here. */
    public Content c;

    /** The part of a loaded interstitial that takes its full-screen callback. */
    public interface Content {
        void H0(r_2 callback) throws RemoteException;
    }

    public yj(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Loads the ad for the request and tells the callback. */
    public void c(AdRequest.Builder request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    @Override
    public void show(Activity activity) {
        if (this.c == null) {
            h0_2.e("The interstitial ad has not loaded; nothing to show.");
        }
    }
}
