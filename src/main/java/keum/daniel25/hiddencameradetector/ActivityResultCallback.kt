package keum.daniel25.hiddencameradetector

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.core.BaseActivity
import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity

/**
 * caseIndex 0 means composite detector, 1 EMF, 2 negative camera, and anything else speed test.
 * onAdFailedToLoad() casts host to match, so host must be that activity type.
 */
class ActivityResultCallback(private val host: BaseActivity, private val caseIndex: Int) :
    InterstitialAdLoadCallback() {
    /**
     * Every branch does the same thing. An ad of a type other than InterstitialAd throws here.
     */
    override fun onAdLoaded(ad: Any?) {
        when(caseIndex){
            0 -> { //Composite Detector
                storeResult(ad as InterstitialAd?)
            }
            1 -> { //EMF Detector
                storeResult(ad as InterstitialAd?)
            }
            2 -> { //Negative Camera
                storeResult(ad as InterstitialAd?)
            }
            else -> { //Internet Speed Test
                storeResult(ad as InterstitialAd?)
            }
        }
    }

    /**
     * A failed load logs the error text and clears the stored ad. The speed-test branch logs
     * nothing, but still requires host to be InternetSpeedTestActivity.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        when(caseIndex) {
            0 -> { //Composite Detector
                Log.i((host as CompositeDetectorActivity).TAG, error.message)
                (host.application as GlobalVal).adLoader = null
            }
            1 -> { //EMF Detector
                Log.i("EmfDetectorActivity", error.message)
                (host.application as GlobalVal).adLoader = null
            }
            2 -> { //Negative Camera
                Log.i((host as NegativeCameraActivity).TAG, error.message)
                (host.application as GlobalVal).adLoader = null
            }
            else -> { //Internet Speed Test
                (host as InternetSpeedTestActivity)
                (host.application as GlobalVal).adLoader = null
            }
        }
    }

    /**
     * All cases write the same application field, so the most recent load or failure wins
     * regardless of which screen made it.
     */
    fun storeResult(interstitialAd: InterstitialAd?){
        when(caseIndex){
            0 -> { //Composite Detector
                (host.application as GlobalVal).adLoader = interstitialAd
            }
            1 -> { //EMF Detector
                (host.application as GlobalVal).adLoader = interstitialAd
            }
            2 -> { //Negative Camera
                (host.application as GlobalVal).adLoader = interstitialAd
            }
            else -> { //Internet Speed Test
                (host.application as GlobalVal).adLoader = interstitialAd
            }
        }
    }
}
