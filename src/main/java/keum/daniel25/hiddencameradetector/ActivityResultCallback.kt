package keum.daniel25.hiddencameradetector

import android.util.Log
import com.google.android.gms.internal.ads.f21
import app.core.BaseActivity
import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity

/**
 * caseIndex 0 means composite detector, 1 EMF, 2 negative camera, and anything else speed test.
 * x() casts host to match, so host must be that activity type.
 */
class ActivityResultCallback(private val host: BaseActivity, private val caseIndex: Int) :
    f21() {
    /**
     * Every branch does the same thing. An ad of a type other than q3.a_2 throws here.
     */
    override fun y(ad: Any?) {
        when(caseIndex){
            0 -> { //Composite Detector
                storeResult(ad as q3.a_2?)
            }
            1 -> { //EMF Detector
                storeResult(ad as q3.a_2?)
            }
            2 -> { //Negative Camera
                storeResult(ad as q3.a_2?)
            }
            else -> { //Internet Speed Test
                storeResult(ad as q3.a_2?)
            }
        }
    }

    /**
     * A failed load logs the error text and clears the stored ad. The speed-test branch logs
     * nothing, but still requires host to be InternetSpeedTestActivity.
     */
    override fun x(error: g3.k_2) {
        when(caseIndex) {
            0 -> { //Composite Detector
                Log.i((host as CompositeDetectorActivity).TAG, error.c as String)
                (host.application as GlobalVal).adLoader = null
            }
            1 -> { //EMF Detector
                Log.i("EmfDetectorActivity", error.c as String)
                (host.application as GlobalVal).adLoader = null
            }
            2 -> { //Negative Camera
                Log.i((host as NegativeCameraActivity).TAG, error.c as String)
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
    fun storeResult(interstitialAd: q3.a_2?){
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
