// Stand-in for Google Mobile Ads InterstitialAd (com.google.android.gms.internal.ads.yj is the loaded ad):
// load answers "no fill" through the callback without network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.yj;

public abstract class InterstitialAd {
    /** Loads an interstitial for the unit; the result comes to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new yj(context, adUnitId).c(request.internalRequest, callback);
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
