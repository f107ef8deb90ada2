/*
 * Runs the app's main menu screen. On creation it builds a native ad loader from the application's
 * ad unit id, fills in any shared ad request and banner size still null on the GlobalVal
 * application object, and starts a progress bar. After a delay it reveals the menu over the
 * loading layout. It shows a disclaimer dialog until a preference says otherwise and wires each
 * menu entry to a click listener; two entries share one camera permission dialog. Each resume
 * shows or requests ads through GlobalVal and counts launches to offer a rating dialog, and
 * onDestroy clears the shared adLoader.
 */
package keum.daniel25.hiddencameradetector

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.ads.di
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.el
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.ads.yj
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import keum.daniel25.hiddencameradetector.databinding.ActivityMainBinding
import kotlin.jvm.internal.Ref
import n3.e0_2
import n3.j_2
import n3.m2_2
import n3.n2_2
import n3.o_2
import n3.r_2
import p3.h0_2
import util.AppUtils

class MainActivity : AppCompatActivity() {

    companion object {
        const val defaultFlag = 0
    }

    lateinit var binding: ActivityMainBinding
    lateinit var adLoader: AdLoader

    lateinit var startActivityIntent: Intent

    /**
     * Registered as a field initializer, so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    @JvmField val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    val backPressedCallback: OnBackPressedCallback = object :
        OnBackPressedCallback(true) {
        // The callback is enabled, so it takes every back press; the activity finishes only while
        // the loading layout is visible, and presses are ignored once the menu has been revealed.
        override fun handleOnBackPressed() {
            if (binding.loadingLayout.visibility == View.VISIBLE) {
                finish()
            }
        }
    }

    /** @param savedInstanceState
     * [Bundle] in onCreate method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The builder gets the application's native ad unit id and is cast to e0_2 so a listener
        // can be attached and the loader built from it.
        val builder = j_2(
            o_2.f.b,
            this,
            (application as GlobalVal).nativeAdUnitId,
            el()
        ).d(this, false) as e0_2

        try {
            builder.u0(di(1, PermissionResultCallback(this)))
        } catch (e: RemoteException) {
            h0_2.k("Failed to add google native ad listener", e)
        }
        // If building throws, a fallback AdLoader is assigned, so the lateinit adLoader is set on
        // both paths before onResume reads it.
        try {
            adLoader = AdLoader(
                this,
                builder.d()
            )
        } catch (e: RemoteException) {
            h0_2.h("Failed to build AdLoader.", e)
            adLoader = AdLoader(this, m2_2(n2_2()))
        }
        (application as GlobalVal).bannerAdRequest?.let { adLoader.a(it) }

        // Created once and then kept on the application object, so later activities reuse the same
        // request.
        if ((application as GlobalVal).nativeAdRequest == null) {
            (application as GlobalVal).nativeAdRequest = AdRequest.Builder().build()
        }
        if ((application as GlobalVal).adRequestOptions == null) {
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            // Pixel width is converted to dp and truncated for the adaptive banner; for example,
            // 1080 px at density 2.625 gives 411.
            val adWidth: Int = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            (application as GlobalVal).adRequestOptions =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Passing this as lifecycle owner ties the callback to the activity, so it is dropped when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.menuLayout.visibility = View.INVISIBLE
        val loadLayout = binding.loadingLayout
        val progressBar = binding.progressBar
        // The bar is determinate from 0 to 100 and is driven off the main thread by
        // ProgressRunnable through the shared counter, which starts at 0.
        progressBar.isIndeterminate = false
        progressBar.max = 100
        val counter = Ref.IntRef()
        Thread(ProgressRunnable(counter, progressBar)).start()
        val con = binding.menuLayout
        // Targets only the menu layout, which was made invisible above so the reveal has something
        // to uncover.
        val transition = CircularRevealTransition().apply {
            startDelay = 90L
            duration = 580L
            addTarget(con)
            interpolator = AccelerateDecelerateInterpolator()
        }
        val handler = Handler(Looper.getMainLooper())
        // After 1500 ms on the main looper, the runnable receives the root view, the transition,
        // the menu and the loading layout to swap them.
        handler.postDelayed(
            MenuRevealRunnable(
                binding.mainActivityRootView,
                transition,
                con,
                loadLayout,
                5
            ),
            1500L
        )
        val preferences =
            getSharedPreferences("disclaimer", Context.MODE_PRIVATE)
        // The disclaimer reappears on every creation until "dont_show_again" in the "disclaimer"
        // preferences is true; the confirm listener is handed those preferences.
        if (!preferences.getBoolean("dont_show_again", false)) {
            val disclaimerBuilder = MaterialAlertDialogBuilder(this)
            disclaimerBuilder.D(R.string.disclaimer_title)
            disclaimerBuilder.z(R.string.disclaimer_content)
            disclaimerBuilder.B(R.string.confirm,
                DisclaimerClickListener(preferences, 0))
            disclaimerBuilder.g().show()
        }
        binding.startEmfDetectorLayout.setOnClickListener(MainMenuClickListener(this, 0))

        // initiate dialog for permission
        val permissionBuilder = MaterialAlertDialogBuilder(this)
        // Built once and shared by the two camera entries below; their listeners receive the
        // dialog instead of it being shown here.
        permissionBuilder.C("Reasons for needing camera permission")
        permissionBuilder.Q.g = getString(R.string.permission_camera_rationale)
        permissionBuilder.B(android.R.string.ok, PermissionDialogListener(this, 1))
        val permissionDialog = permissionBuilder.g()

        binding.startNegativeCameraLayout.setOnClickListener(
            CameraPermissionClickListener(this, permissionDialog, 0)
        )
        binding.startCompositeDetectorLayout.setOnClickListener(
            CameraPermissionClickListener(this, permissionDialog, 1)
        )
        binding.startInternetSpeedTestLayout.setOnClickListener(MainMenuClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Any exception while reading the native ad view is swallowed, so teardown always goes on
        // to clear the shared adLoader.
        try {
            if (binding.nativeAdTemplate.getNativeAdView().isActivated()) {
                val nativeAd = binding.nativeAdTemplate.Q as NativeAd
                try {
                    nativeAd.a.u()
                } catch (e: RemoteException) {
                    h0_2.h("", e)
                }
            }
        } catch (e: Exception) {
        }

        (application as GlobalVal).adLoader = null
    }

    override fun onResume() {
        super.onResume()

        try {
            // On a fresh process onCreate finds this request null and skips it, so the first
            // request is created here and then used in the else branch below if no shared loader
            // exists.
            if ((application as GlobalVal).bannerAdRequest == null) {
                (application as GlobalVal).bannerAdRequest = AdRequest.Builder().build()
            }
        } catch (e: Exception) {
        }

        // With ads enabled, a loader held on the application object is shown and given a listener;
        // otherwise this activity's loader is asked to load with the banner request.
        if ((application as GlobalVal).adsEnabled) {
            if ((application as GlobalVal).adLoader != null) {
                try {
                    (application as GlobalVal).adLoader?.show(this)
                } catch (e: Exception) {
                }

                val adLoader2 = (application as GlobalVal).adLoader
                val listener =
                    r_2(InterstitialAdListener(this))
                val interstitialAd = adLoader2 as yj?
                try {
                    // The listener is attached only when the cast value is non-null, and a
                    // RemoteException is logged instead of thrown.
                    if (interstitialAd != null) {
                        interstitialAd.c?.H0(listener)
                    }
                } catch (e: RemoteException) {
                    h0_2.l("#007 Could not call remote method.", e)
                }
            } else if ((application as GlobalVal).bannerAdRequest != null) {
                (application as GlobalVal).bannerAdRequest?.let { adLoader.a(it) }
            }
        }


        val preferences =
            getSharedPreferences("apprater", Context.MODE_PRIVATE)

        // The count grows on every resume, not only on cold starts, for as long as
        // "dont_show_again" in "apprater" stays false.
        if (!preferences.getBoolean("dont_show_again", false)) {
            val editor: SharedPreferences.Editor = preferences.edit()

            AppUtils.launchCount = preferences.getLong("launch_count", 0) + 1
            editor.putLong("launch_count", AppUtils.launchCount)

            // The dialog appears only at exact counts: a stored 6 becomes 7 and shows it, while 8
            // through 11 do not.
            if (AppUtils.launchCount == 7L ||
                AppUtils.launchCount == 12L
            ) {
                val rateDialogBuilder = AlertDialog.Builder(this)
                // Icon, title, message and the later button are set directly on the builder's
                // params; all three buttons share the same editor.
                val rateParams = rateDialogBuilder.Q
                rateParams.c = R.mipmap.ic_launcher_round
                rateParams.e = rateParams.a.getText(R.string.request_review_title)
                rateParams.g = rateParams.a.getText(R.string.request_review_message)
                rateDialogBuilder.l(R.string.rate_it, RateClickListener(editor, this, 1))
                rateParams.j = rateParams.a.getText(R.string.later)
                rateParams.k = PreferencesClickListener(editor, 2)
                rateDialogBuilder.j(R.string.no_thanks, PreferencesClickListener(editor, 3))
                val rateDialog = rateDialogBuilder.g()
                // The show listener is given the dialog itself.
                rateDialog.setOnShowListener(DialogShowListener(rateDialog))
                rateDialog.show() // for rating dialog
            }
            // Applied whether or not the dialog was shown, so the incremented launch count is
            // always saved.
            editor.apply()
        }
    }

    /**
     * Every launch from this activity, including those made by the menu listeners, plays the
     * from_left_in enter and from_right_out exit animations.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        val enterTransitionId = R.anim.from_left_in
        val exitTransitionId = R.anim.from_right_out
        overridePendingTransition(enterTransitionId, exitTransitionId)
    }

}
