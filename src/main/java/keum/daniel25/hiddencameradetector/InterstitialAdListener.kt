package keum.daniel25.hiddencameradetector

import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAdListener(private val activity: MainActivity) : FullScreenContentCallback() {
    /**
     * Left empty: only q() changes the stored ad state.
     */
    override fun r() {
    }

    // Requests a new ad if one is prepared and drops the stored interstitial
    override fun q() {
        if((activity.application as GlobalVal).bannerAdRequest != null){
            activity.adLoader.a((activity.application as GlobalVal).bannerAdRequest!!)
        }
        (activity.application as GlobalVal).adLoader = null
    }
}
