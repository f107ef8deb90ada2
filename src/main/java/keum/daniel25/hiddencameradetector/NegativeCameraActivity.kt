/*
 * Shows a camera screen with a filterable preview, a capture and save flow, a side drawer and ads.
 * onCreate inflates the layout, finds every required view (throwing if one is missing) and wraps
 * them in a binding. It then sets up a banner ad, requests the camera provider asynchronously and
 * hands it to a setup task on the main thread, and wires the controls to listener objects built
 * with this activity. Camera and flasher state lives in public fields on the activity. onPause
 * turns the torch off, stops the flasher worker and resets the flash buttons, while onResume and
 * onDestroy only forward to the banner.
 */
package keum.daniel25.hiddencameradetector

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.SeekBar
import android.widget.Spinner
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.drawerlayout.widget.DrawerLayout
import databinding.NegativeCameraBinding
import app.core.AlertParams
import app.core.BaseActivity
import app.core.DispatchTask
import dialog.AlertDialogBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import camera.CameraHandle
import compat.MainExecutorApi28
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.ads.interstitial.InterstitialAd
import mainthread.HandlerExecutor
import viewutil.ViewFinder
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import jp.co.cyberagent.android.gpuimage.GPUImageView

class NegativeCameraActivity : BaseActivity() {
    val TAG = "NegativeCameraActivity"
    lateinit var binding: NegativeCameraBinding
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    @JvmField var activeCamera: CameraHandle? = null
    @JvmField var originalBitmap: Bitmap? = null
    @JvmField var filteredBitmap: Bitmap? = null
    lateinit var gpuImageView: GPUImageView
    lateinit var adView: AdView
    /**
     * A single-thread executor runs submitted tasks one at a time, in the order they are
     * submitted, on one background thread.
     */
    @JvmField val executor = Executors.newSingleThreadExecutor()
    @JvmField var zoomSeekBar: SeekBar? = null
    @JvmField var firstLaunch = true

    @JvmField var flasherRunning = false // True while the flasher worker blinks the torch

    /**
     * This is a field initializer, so it runs while the activity is being constructed. That
     * satisfies the AndroidX rule that activity-result launchers are registered before the
     * activity reaches STARTED.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), NegativeCameraCallbacks(this))
    /**
     * Added to the back-press dispatcher in onCreate with this activity as lifecycle owner, so it
     * only handles back presses while the activity is at least STARTED.
     */
    val activeCallback = ScreenBackPressedCallback(this, 3)
    @JvmField var workerThread: Thread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view binding
        val rootView = layoutInflater.inflate(R.layout.activity_negative_camera, null, false)
        // Throws when a required view is missing from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // A view that exists but has a different type fails the `as X?` cast with
        // ClassCastException, not with missingView. The lookups whose result is discarded only
        // check that the view is present.
        val leftDrawerLayout = ViewFinder.findChildViewById(rootView, R.id.LeftDrawer) as LinearLayout?
            ?: missingView(R.id.LeftDrawer)
        val drawerListView = ViewFinder.findChildViewById(rootView, R.id.ListView) as ListView?
            ?: missingView(R.id.ListView)
        val adContainer = ViewFinder.findChildViewById(rootView, R.id.ad_view_container) as FrameLayout?
            ?: missingView(R.id.ad_view_container)
        val filterSpinner = ViewFinder.findChildViewById(rootView, R.id.camera_filter_spinner) as Spinner?
            ?: missingView(R.id.camera_filter_spinner)
        ViewFinder.findChildViewById(rootView, R.id.camera_frame) as ConstraintLayout?
            ?: missingView(R.id.camera_frame)
        val captureMenuContainer =
            ViewFinder.findChildViewById(rootView, R.id.capture_image_menu_container) as ConstraintLayout?
                ?: missingView(R.id.capture_image_menu_container)
        val capturePreview = ViewFinder.findChildViewById(rootView, R.id.capture_imageView) as ImageView?
            ?: missingView(R.id.capture_imageView)
        val closeDrawerButton = ViewFinder.findChildViewById(rootView, R.id.close_button_drawer) as ImageButton?
            ?: missingView(R.id.close_button_drawer)
        // The root is cast directly. It is passed twice to the binding, once as the root and once
        // as the drawer layout field.
        val drawerRoot = rootView as DrawerLayout
        ViewFinder.findChildViewById(rootView, R.id.drawer_layout_buttons_layout) as LinearLayout?
            ?: missingView(R.id.drawer_layout_buttons_layout)
        val flashButtonView = ViewFinder.findChildViewById(rootView, R.id.flashButton) as ImageButton?
            ?: missingView(R.id.flashButton)
        val flasherButtonView = ViewFinder.findChildViewById(rootView, R.id.flasher_button) as ImageButton?
            ?: missingView(R.id.flasher_button)
        val gpuView = ViewFinder.findChildViewById(rootView, R.id.gpu_image_view) as GPUImageView?
            ?: missingView(R.id.gpu_image_view)
        ViewFinder.findChildViewById(rootView, R.id.horizontal_guideline_bottom) as Guideline?
            ?: missingView(R.id.horizontal_guideline_bottom)
        val saveButton = ViewFinder.findChildViewById(rootView, R.id.image_save_button) as ImageButton?
            ?: missingView(R.id.image_save_button)
        val menuContainer = ViewFinder.findChildViewById(rootView, R.id.menu_container_layout) as ConstraintLayout?
            ?: missingView(R.id.menu_container_layout)
        val drawerButton = ViewFinder.findChildViewById(rootView, R.id.navigationDrawerButton) as ImageButton?
            ?: missingView(R.id.navigationDrawerButton)
        val closeScreenshotButton =
            ViewFinder.findChildViewById(rootView, R.id.screenshot_close_button) as ImageButton?
                ?: missingView(R.id.screenshot_close_button)
        val exposureBar = ViewFinder.findChildViewById(rootView, R.id.seekBarExposureAdjustment) as SeekBar?
            ?: missingView(R.id.seekBarExposureAdjustment)
        val zoomBar = ViewFinder.findChildViewById(rootView, R.id.seekBarZoom) as SeekBar?
            ?: missingView(R.id.seekBarZoom)
        val zoomFrame = ViewFinder.findChildViewById(rootView, R.id.seekBarZoom_frame) as FrameLayout?
            ?: missingView(R.id.seekBarZoom_frame)
        val shareButton = ViewFinder.findChildViewById(rootView, R.id.share_button_drawer) as ImageButton?
            ?: missingView(R.id.share_button_drawer)
        val takePhotoView = ViewFinder.findChildViewById(rootView, R.id.take_photo) as ImageButton?
            ?: missingView(R.id.take_photo)
        binding = NegativeCameraBinding(
            drawerRoot, leftDrawerLayout, drawerListView, adContainer,
            filterSpinner, captureMenuContainer, capturePreview, closeDrawerButton,
            drawerRoot, flashButtonView, flasherButtonView, gpuView,
            saveButton, menuContainer, drawerButton, closeScreenshotButton, exposureBar,
            zoomBar, zoomFrame, shareButton, takePhotoView
        )
        setContentView(drawerRoot)

        // The ad request and banner size are stored on the application object, so they are built
        // only once and reused by later instances of this activity.
        if ((application as GlobalVal).nativeAdRequest == null) {
            (application as GlobalVal).nativeAdRequest = AdRequest.Builder().build()
        }
        if ((application as GlobalVal).adRequestOptions == null) {
            val displayMetrics = resources.displayMetrics
            val adWidthPixels = displayMetrics.widthPixels
            val density = displayMetrics.density
            // Adaptive banners are sized in dp. For example, 1080 px at density 2.625 gives 411.4,
            // which truncates to 411.
            val adWidth = (adWidthPixels / density).toInt()
            (application as GlobalVal).adRequestOptions =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
        // Any exception here is swallowed. If the AdView constructor itself throws, adView stays
        // uninitialized, which is why onPause, onResume and onDestroy check isInitialized first.
        try {
            adView = AdView(this)
            binding.adViewContainer.addView(adView)
            adView.setAdUnitId((application as GlobalVal).bannerAdUnitId)
            // Both `!!` values are non-null at this point because the two blocks above fill them
            // in whenever they were null.
            adView.setAdSize((application as GlobalVal).adRequestOptions!!)
            adView.loadAd((application as GlobalVal).nativeAdRequest!!)
        } catch (e: Exception) {
        }
        // INVISIBLE hides the menu but keeps its layout space. The capture menu below uses GONE,
        // which removes it from layout entirely.
        binding.menuContainerLayout.setVisibility(View.INVISIBLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onBackPressedDispatcher.addCallback(this, activeCallback)
        gpuImageView = binding.gpuImageView
        // getInstance returns a future. The setup task is given that future and runs only when the
        // future completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        val cameraSetupTask = DispatchTask(this, 26, cameraProviderFuture)
        // Run the camera setup on the main thread
        val callbackExecutor: Executor = if (Build.VERSION.SDK_INT >= 28) {
            MainExecutorApi28.getMainExecutor(this)
        } else {
            HandlerExecutor(Handler(mainLooper))
        }
        cameraProviderFuture.addListener(cameraSetupTask, callbackExecutor)
        val spinner = binding.cameraFilterSpinner
        // Spinner entries come from a string-array resource. Spinner also reports an initial
        // selection of position 0 once it is laid out, so the filter listener fires without any
        // user action.
        val adapter = ArrayAdapter.createFromResource(this, R.array.camera_filter, R.layout.spinner_text_layout)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setAdapter(adapter)
        // Set listener to handle selection events
        spinner.setOnItemSelectedListener(CameraFilterSelectedListener(3, this))
        binding.captureImageMenuContainer.setVisibility(View.GONE)
        val captureImageView = binding.captureImageView
        // The capture button and the screenshot close button share one listener class; mode
        // DEFAULT_MODE (0) versus 1 tells them apart.
        binding.takePhoto.setOnClickListener(CaptureClickListener(this, captureImageView, DEFAULT_MODE))
        binding.screenshotCloseButton.setOnClickListener(CaptureClickListener(this, captureImageView, 1))
        // The storage-rationale dialog is created once, up front, and passed to the save button's
        // listener rather than being rebuilt on each click.
        val builder = AlertDialogBuilder(this)
        builder.setTitle("Reasons for needing storage permission")
        val string = getString(R.string.permission_storage_rationale)
        (builder.params as AlertParams).message = string
        builder.setPositiveButton(android.R.string.ok, PermissionDialogListener(this, 2))
        val permissionDialog = builder.create()
        binding.imageSaveButton.setOnClickListener(ActivityClickListener(this, permissionDialog, 2))


        // Navigation drawer (left)
        val leftDrawer = binding.LeftDrawer
        val drawerLayout = binding.drawerLayout
        val listView = binding.ListView

        // add elements to drawerLayout
        val items: ArrayList<DrawerItem> = ArrayList()
        val informationString = getString(R.string.app_information)
        items.add(DrawerItem(R.mipmap.ic_launcher_round, "usage", informationString))

        // initialize ListView
        val drawerAdapter: ListAdapter = ResultsAdapter(this, items)
        listView.setAdapter(drawerAdapter)

        // Bind ImageButton ID
        val navigationDrawerButton = binding.navigationDrawerButton
        // Call method to execute logic of drawer layout
        navigationDrawerButton.setOnClickListener(DrawerToggleClickListener(drawerLayout, leftDrawer, 1))

        // set Share button
        val buttonShare = binding.shareButtonDrawer
        buttonShare.setOnClickListener(NegativeCameraClickListener(this, 0))

        // set close button
        val buttonClose = binding.closeButtonDrawer
        // The close button and the toggle button both get the drawer layout, so they act on the
        // same drawer instance.
        buttonClose.setOnClickListener(DrawerCloseClickListener(drawerLayout, 1))


        // Load an interstitial ad on every second launch
        val prefs = getSharedPreferences(
            getString(R.string.my_preferences),
            MODE_PRIVATE
        )
        val editor = prefs.edit()
        // The launch counter defaults to 0, so the first launch stores 1. apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        var launchCount = prefs.getLong("launch_count", 0)
        launchCount++
        editor.putLong("launch_count", launchCount)
        editor.apply()

        // Parity picks the launch. For example, a stored count of 3 becomes 4, which is even, so
        // an interstitial load is attempted; on the first launch the count is 1, so no load is
        // attempted.
        if (launchCount % 2 == 0L) {
            val adRequest = AdRequest.Builder().build()
            try {
                InterstitialAd.load(
                    this,
                    (application as GlobalVal).interstitialAdUnitID,
                    adRequest, ActivityResultCallback(this, 2)
                )
                // Returning here skips clearing adLoader. Odd launches, and even launches where
                // load throws, fall through and set it to null.
                return
            } catch (e: Exception) {
            }
        }
        (application as GlobalVal).adLoader = null
    }

    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }



    /**
     * The ad is paused before super.onPause. The flasher flag, torch and worker thread are then
     * shut down in that order.
     */
    override fun onPause() {
        if (::adView.isInitialized) adView.pause()
        super.onPause()
        // Stop preview mode
        flasherRunning = false

        if (activeCamera != null) {
            val cameraControl = activeCamera!!.cameraControl
            // The torch is switched off even if only the plain flash button, not the flasher, had
            // turned it on.
            cameraControl.enableTorch(false)
        }
        // Interrupt the running thread
        if (workerThread != null) {
            try {
                if (workerThread!!.isAlive) {
                    workerThread!!.interrupt()
                    // join waits at most 50 ms, so onPause is not blocked for long. The reference
                    // is cleared only for a thread that was still alive; a thread that had already
                    // finished keeps its reference.
                    workerThread!!.join(50)
                    workerThread = null
                }
            } catch (e: Exception) {
                // catch error
            }
        }

        // Reset UI settings
        binding.flasherButton.setEnabled(true)
        binding.flasherButton.setBackgroundResource(R.drawable.button_background_white)
        binding.flashButton.setEnabled(true)
        binding.flashButton.setBackgroundResource(R.drawable.button_background_white)
        // Applies a fade transition to the animation that follows this pause.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        // The banner resumes only after super.onResume, the reverse of the order used in onPause.
        if (::adView.isInitialized) adView.resume()
    }

    companion object {
        /**
         * Used as the mode for the take-photo listener; the screenshot close listener passes 1
         * directly.
         */
        const val DEFAULT_MODE: Int = 0
    }
}
