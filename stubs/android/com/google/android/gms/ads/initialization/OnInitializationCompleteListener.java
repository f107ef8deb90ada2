// Stand-in for Google Mobile Ads OnInitializationCompleteListener: told once MobileAds initialisation has completed.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
