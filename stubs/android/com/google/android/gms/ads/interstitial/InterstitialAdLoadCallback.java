// Stand-in for Google Mobile Ads InterstitialAdLoadCallback: onAdLoaded gets the ad, onAdFailedToLoad the
// error.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
