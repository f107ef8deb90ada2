/*
 * Runs one screen that pairs a GPU-filtered camera preview, with torch, flasher, zoom, exposure
 * and photo capture, with a magnetometer listener and an optional sound. onCreate builds the
 * binding, the ads, the drawer and the audio level, then waits on the camera provider future. When
 * the future completes, onCameraProviderReady binds a frame analyzer, and 800 ms later
 * runPreviewTask shows and wires the camera controls. Each frame goes from onFrameAnalyzed into
 * the shared frameBitmap and then, on the UI thread, through runFrameTask into gpuImageView.
 * onStart and onStop own the SoundPool, while onResume and onPause register the sensor and shut
 * the torch and the flasher worker down.
 */
package keum.daniel25.hiddencameradetector

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Toast
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.c_2
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.core.AlertParams
import app.core.BaseActivity
import app.core.BaseDialog
import app.core.DispatchTask
import camera.CameraFrame
import camera.CameraHandle
import cameracore.AnalysisBuilder
import cameracore.CameraChooser
import cameracore.FrameAnalysis
import cameraimpl.AnalysisConfig
import cameraimpl.ConfigBundle
import cameraimpl.OutputConfig
import compat.MainExecutorApi28
import concurrent.PendingResult
import androidx.activity.result.contract.ActivityResultContracts
import databinding.CompositeDetectorBinding
import dialog.AlertDialogBuilder
import com.google.android.gms.ads.interstitial.InterstitialAd
import jp.co.cyberagent.android.gpuimage.GPUImageView
import mainthread.HandlerExecutor
import util.AppUtils
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Camera preview and magnetic meter on one screen. The listeners built here forward to the static
 * handlers in the companion.
 */
class CompositeDetectorActivity : BaseActivity() {
    /**
     * Also the suffix of the settings keys sensorVal and sound, and the fragment tag of the
     * settings dialog, so renaming it strands the stored settings.
     */
    val TAG = "CompositeDetectorActivity"
    lateinit var binding: CompositeDetectorBinding
    /**
     * Set from the provider future in onCameraProviderReady and null until then.
     */
    @JvmField var cameraProvider: c_2? = null
    /**
     * Stays null until binding succeeds. runPreviewTask waits for it, and the torch handlers read
     * it with !!, inside try blocks that turn the resulting exception into a toast.
     */
    @JvmField var camera: CameraHandle? = null
    /**
     * Reused across frames: it is created at the first frame's size, overwritten in place by
     * onFrameAnalyzed on the analyzer thread, and read on the UI thread by runFrameTask.
     */
    @JvmField var frameBitmap: Bitmap? = null
    /**
     * The frozen capture. onCaptureClick sets it, clearCapturedImage clears it after the close
     * fade, and both save paths read it with !!.
     */
    @JvmField var screenShotBitmap: Bitmap? = null
    lateinit var gpuImageView: GPUImageView
    lateinit var zoomSeekBar: SeekBar
    lateinit var adView: AdView
    /**
     * Passed to setAnalyzer as the analysis executor; having a single thread means frames are
     * analyzed one after another.
     */
    @JvmField val executor = Executors.newSingleThreadExecutor()
    /**
     * runPreviewTask clears it so the controls are wired only once.
     */
    @JvmField var firstLaunch = true
    // True while the flasher worker toggles the torch
    @JvmField var flasherRunning = false
    /**
     * Holds the flasher worker. onSecondaryButtonClick starts it, and both onPause and the flasher
     * button interrupt it and wait briefly for it to end.
     */
    @JvmField var workerThread: Thread? = null
    /**
     * Registered while the activity is being built, before it starts, because
     * registerForActivityResult must be called before that point.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionCallbacks(this))

    // Magnetic meter
    var magnitudeVal = 0.0
    lateinit var audioManager: AudioManager
    var streamType = AudioManager.STREAM_MUSIC
    /**
     * onResume chooses it from the stored sensitivity setting; 54 is the value for setting 0.
     */
    @JvmField var REFERENCE_VAL = 54
    var simpleProgressBar: ProgressBar? = null
    var loadedSound = false
    @JvmField var isSpeakerOn = false
    @JvmField var isDefaultSoundOn = false
    lateinit var soundPool: SoundPool
    /**
     * The stream ID that soundPool.stop uses in onPause and when the speaker is turned off.
     */
    @JvmField var soundStreamId2 = 0
    /**
     * The music volume chosen in onCreate: the current level, capped at 40 % of the maximum.
     */
    var defaultVolume = 0f
    /**
     * The sample ID that soundPool.load returns in onStart.
     */
    var soundIdScanLevel2 = 0
    var magneticField: MagneticField? = null

    /**
     * Magnetometer state for MagneticSensorListener. The first reading is stored raw because
     * mGeomagnetic starts null.
     */
    inner class MagneticField(context: Context) {
        val MAGNETIC_FIELD_ALPHA: Float = 0.412f
        var mGeomagnetic: FloatArray? = null
        /**
         * Read from binding when the object is built, so a MagneticField can exist only after the
         * binding is inflated, which is the order onCreate follows.
         */
        val metalDetectionSignalLamp: ImageView = binding.metalDetectionSignalLamp
        var sensorManager: SensorManager? = null
        var magnetometer: Sensor? = null
        /**
         * Built once, so the same listener object is registered in onResume and unregistered in
         * onPause.
         */
        val listener: MagneticSensorListener = MagneticSensorListener(this, this@CompositeDetectorActivity)

        init {
            try {
                sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                // A device without a magnetometer throws here and takes the catch below.
                magnetometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!!
            } catch (e: Exception) {
                Toast.makeText(this@CompositeDetectorActivity, R.string.no_magnetic_field_sensor_msg, Toast.LENGTH_LONG)
                    .show()
                // finish only schedules the close, so onCreate carries on. magnetometer stays null
                // because the !! throws before the assignment, so onResume skips registration.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompositeDetectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The request and the banner size are cached on the application object.
        if ((application as GlobalVal).nativeAdRequest == null) {
            (application as GlobalVal).nativeAdRequest = AdRequest.Builder().build()
        }
        if ((application as GlobalVal).adRequestOptions == null) {
            val displayMetrics = resources.displayMetrics
            // Banner width in dp is the pixel width divided by the density: 1080 px at density
            // 2.625 gives 411.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            (application as GlobalVal).adRequestOptions =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
        // Any failure while building or loading the banner is swallowed; if AdView itself throws,
        // adView stays uninitialized, which the lifecycle methods check with isInitialized.
        try {
            adView = AdView(this)
            binding.adViewContainer.addView(adView)
            adView.setAdUnitId((application as GlobalVal).bannerAdUnitId)
            adView.setAdSize((application as GlobalVal).adRequestOptions!!)
            adView.loadAd((application as GlobalVal).nativeAdRequest!!)
        } catch (e: Exception) {
        }
        // The camera controls stay hidden until the camera is bound.
        binding.menuContainerLayout.setVisibility(View.INVISIBLE)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        gpuImageView = binding.gpuImageView
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // DispatchTask 24 runs onCameraProviderReady once the future completes, on the main thread
        // through callbackExecutor.
        val cameraSetupTask = DispatchTask(this, 24, cameraProviderFuture)
        // Context.getMainExecutor exists from API 28; older versions get an executor that posts to
        // a Handler on the main looper, which has the same effect.
        val callbackExecutor: Executor = if (Build.VERSION.SDK_INT >= 28) {
            MainExecutorApi28.getMainExecutor(this)
        } else {
            HandlerExecutor(Handler(mainLooper))
        }
        cameraProviderFuture.addListener(cameraSetupTask, callbackExecutor)

        // Capture panel
        binding.captureImageMenuContainer.setVisibility(View.GONE)
        val screenShotImageView = binding.screenShotImageView
        binding.takePhoto.setOnClickListener(CompositeClickListener(this, screenShotImageView, 0))
        binding.screenshotCloseButton.setOnClickListener(CompositeClickListener(this, screenShotImageView, 1))
        val builder = AlertDialogBuilder(this)
        builder.setTitle("Reasons for needing storage permission")
        (builder.params as AlertParams).message = getString(R.string.permission_storage_rationale)
        builder.setPositiveButton(android.R.string.ok, PermissionDialogListener(this, 0))
        // Built once here and shown by onSaveClick only when the storage permission still has to
        // be requested.
        val permissionDialog = builder.create()
        binding.imageSaveButton.setOnClickListener(ActivityClickListener(this, permissionDialog, 0))

        // Navigation drawer (left)
        val drawerLayout = binding.drawerLayout
        val items = ArrayList<DrawerItem>()
        items.add(DrawerItem(R.mipmap.ic_launcher_round, "usage", getString(R.string.app_information)))
        // The drawer list holds a single entry.
        binding.ListView.setAdapter(ResultsAdapter(this, items))
        binding.navigationDrawerButton.setOnClickListener(DrawerToggleClickListener(drawerLayout, binding.LeftDrawer, 0))
        binding.shareButtonDrawer.setOnClickListener(ActivityClickListener(this, drawerLayout, 1))
        binding.closeButtonDrawer.setOnClickListener(DrawerCloseClickListener(drawerLayout, 0))

        // Magnetic meter
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            // The music stream is capped at 40 % of its maximum, and toInt truncates. With max 15
            // and current 10, the cap is 6 and the stream is set to 6; a current level of 4 stays
            // 4; with max 7 the cap is 2.8, so the stream is set to 2.
            val setVolume = max * 0.40f
            var soundVolume = volume
            if (soundVolume > setVolume) soundVolume = setVolume
            defaultVolume = soundVolume
            audioManager.setStreamVolume(streamType, defaultVolume.toInt(), 0)
        } catch (_: Exception) {
        }
        // Volume keys then adjust the music stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
        simpleProgressBar = binding.simpleProgressBar
        simpleProgressBar!!.setProgress(0)
        // Built after the binding, because its lamp field reads binding.
        magneticField = MagneticField(this)
        binding.speakerOnOffButton.setOnClickListener(CompositeDetectorClickListener(this, 2))
        binding.settingsButton.setOnClickListener(CompositeDetectorClickListener(this, 3))

        // Load an interstitial ad on every second launch
        val prefs = getSharedPreferences(getString(R.string.my_preferences), MODE_PRIVATE)
        val editor = prefs.edit()
        val launchCount = prefs.getLong("launch_count", 0) + 1
        editor.putLong("launch_count", launchCount)
        editor.apply()
        // The count is stored before any ad load. An interstitial is requested only when the new
        // count is even, for example on launches 2, 4 and 6.
        if (launchCount % 2 == 0L) {
            try {
                InterstitialAd.load(
                    this, (application as GlobalVal).interstitialAdUnitID,
                    AdRequest.Builder().build(), ActivityResultCallback(this, 0)
                )
                // Returning skips the adLoader reset below; if load throws, the code falls through
                // and that reset still runs.
                return
            } catch (e: Exception) {
            }
        }
        (application as GlobalVal).adLoader = null
    }

    override fun onStart() {
        super.onStart()
        try {
            val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            // A new SoundPool is made on every start and released in onStop. onSoundLoadComplete
            // sets loadedSound once the sample reports status 0.
            soundPool = SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(5).build()
            soundPool.setOnLoadCompleteListener(SoundLoadListener(this, 0))
            soundIdScanLevel2 = soundPool.load(this, R.raw.scan_sound_2, 1)
        } catch (e: Exception) {
            loadedSound = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.resume()
        val pref = getSharedPreferences("settings", MODE_PRIVATE)
        // Settings -2 to 2 map to 60 down to 48 in steps of 3, so setting 1 gives 51; any other
        // stored value leaves REFERENCE_VAL as it was.
        when (pref.getInt("sensorVal$TAG", 0)) {
            -2 -> REFERENCE_VAL = 60
            -1 -> REFERENCE_VAL = 57
            0 -> REFERENCE_VAL = 54
            1 -> REFERENCE_VAL = 51
            2 -> REFERENCE_VAL = 48
        }
        isSpeakerOn = pref.getBoolean("sound$TAG", false)
        binding.speakerOnOffButton.setImageResource(
            if (isSpeakerOn) R.drawable.speaker_on_button else R.drawable.speaker_off_button
        )
        // The volume is reset to defaultVolume only when the sample has loaded and the sound is
        // turned on.
        if (loadedSound && isSpeakerOn) {
            isDefaultSoundOn = true
            audioManager.setStreamVolume(streamType, defaultVolume.toInt(), 0)
        }
        magneticField?.let { field ->
            field.magnetometer?.let {
                // Registration happens only when a magnetometer was found; SENSOR_DELAY_UI asks
                // for readings at a rate suited to updating the screen.
                field.sensorManager!!.registerListener(field.listener, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    /**
     * The sensor, sound, torch and flasher are all stopped here, and both torch buttons go back to
     * enabled and white, so the screen always resumes with the torch off.
     */
    override fun onPause() {
        if (::adView.isInitialized) adView.pause()
        super.onPause()
        magneticField?.let { field -> field.sensorManager?.unregisterListener(field.listener) }
        if (isSpeakerOn) soundPool.stop(soundStreamId2)
        // Clearing the flag ends runUpdateTask's loop at its next check, even if the interrupt
        // below comes too late.
        flasherRunning = false
        // The torch is switched off whenever the screen leaves the foreground.
        if (camera != null) {
            camera!!.cameraControl.enableTorch(false)
        }
        if (workerThread != null) {
            try {
                if (workerThread!!.isAlive) {
                    workerThread!!.interrupt()
                    // Waits at most 50 ms so that onPause does not block for long; workerThread is
                    // cleared only when the thread was still alive.
                    workerThread!!.join(50)
                    workerThread = null
                }
            } catch (e: Exception) {
            }
        }
        binding.flasherButton.setEnabled(true)
        binding.flasherButton.setBackgroundResource(R.drawable.button_background_white)
        binding.flashButton.setEnabled(true)
        binding.flashButton.setBackgroundResource(R.drawable.button_background_white)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onStop() {
        super.onStop()
        // Releases the pool that onStart built.
        soundPool.release()
    }

    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    companion object {
        /** DispatchTask 24: binds the frame analysis to the camera once the provider is ready. */
        @JvmStatic
        fun onCameraProviderReady(activity: CompositeDetectorActivity, future: PendingResult<*>) {
            activity.cameraProvider = future.get() as c_2?
            val provider = activity.cameraProvider
            // 0 is PERMISSION_GRANTED. Without the camera permission, or without a provider,
            // nothing is bound and runPreviewTask is never posted, so the camera controls stay
            // hidden.
            if (activity.checkSelfPermission(android.Manifest.permission.CAMERA) == 0 && provider != null) {
                try {
                    val builder = AnalysisBuilder(0)
                    builder.config.insertOption(AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)
                    builder.config.insertOption(AnalysisConfig.OPTION_OUTPUT_FORMAT, 2)
                    val analysisConfig = AnalysisConfig(ConfigBundle.from(builder.config))
                    OutputConfig.validate(analysisConfig)
                    val frameAnalysis = FrameAnalysis(analysisConfig)
                    frameAnalysis.setAnalyzer(activity.executor, PermissionCallbacks(activity))
                    provider.d()
                    activity.camera = provider.a(activity, CameraChooser.DEFAULT_CAMERA, frameAnalysis)
                } catch (e: Exception) {
                    // Any failure while building the analysis config or binding it ends the screen
                    // with a toast.
                    Toast.makeText(activity.applicationContext, "Camera view is not available.", Toast.LENGTH_LONG).show()
                    activity.finish()
                }
                // Posted even when binding failed; runPreviewTask then finds camera null and
                // returns.
                Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(activity, 0), 800L)
            }
        }

        /** DispatchTask 25: clears the captured image after the close fade. */
        @JvmStatic
        fun clearCapturedImage(imageView: ImageView, activity: CompositeDetectorActivity) {
            // setImageResource(0) removes the image from the view.
            imageView.setImageResource(0)
            activity.screenShotBitmap = null
        }

        /** ActivityRunnable 0: wires zoom, pinch, torch, flasher and exposure once the camera is bound. */
        @JvmStatic
        fun runPreviewTask(activity: CompositeDetectorActivity) {
            // Runs on the main thread. If this already ran, or the camera is not bound yet, it
            // sleeps 500 ms once and checks again; if it is still not ready, it returns and
            // nothing retries it.
            if (!activity.firstLaunch || activity.camera == null) {
                try {
                    Thread.sleep(500L)
                } catch (e: InterruptedException) {
                    activity.finish()
                }
                if (!activity.firstLaunch || activity.camera == null) return
            }
            // Cleared before any wiring, so a second call does nothing.
            activity.firstLaunch = false
            val binding = activity.binding
            binding.menuContainerLayout.setVisibility(View.VISIBLE)
            activity.zoomSeekBar = binding.seekBarZoom
            activity.zoomSeekBar.setOnSeekBarChangeListener(CompositeZoomSeekBarListener(activity, 0))
            val scaleGestureDetector = ScaleGestureDetector(activity, ZoomGestureListener(activity, 0))
            binding.gpuImageView.setOnTouchListener(GestureTouchListener(0, scaleGestureDetector))
            binding.flashButton.setOnClickListener(CompositeDetectorClickListener(activity, 0))
            binding.flasherButton.setOnClickListener(CompositeDetectorClickListener(activity, 1))
            try {
                // Only the upper bound of the exposure compensation range becomes the seek bar
                // maximum; if reading it fails, the bar keeps the maximum from its layout.
                val range = activity.camera!!.info.exposureState.compensationRange
                binding.seekBarExposureAdjustment.setMax(range.upper)
            } catch (e: Exception) {
            }
            binding.seekBarExposureAdjustment.setOnSeekBarChangeListener(CompositeZoomSeekBarListener(activity, 1))
        }

        /** ActivityRunnable 1: the flasher worker, toggling the torch every 100 ms. */
        @JvmStatic
        fun runUpdateTask(activity: CompositeDetectorActivity) {
            // Runs on workerThread and loops until flasherRunning is cleared or the sleep is
            // interrupted.
            while (activity.flasherRunning) {
                // Each pass reads the torch state and sets the opposite: a null or non-zero state
                // turns the torch off and 0 turns it on, and a 100 ms pause follows each flip.
                val torchState = activity.camera!!.info.torchState.value as Int?
                if (torchState == null || torchState != 0) {
                    activity.camera!!.operations.enableTorch(false)
                } else {
                    activity.camera!!.operations.enableTorch(true)
                }
                try {
                    Thread.sleep(100L)
                } catch (e: InterruptedException) {
                    break
                }
            }
        }

        /** ActivityRunnable 2: shows the last frame, turned upright. */
        @JvmStatic
        fun runFrameTask(activity: CompositeDetectorActivity) {
            // Makes a new rotated bitmap for each frame; rotating by 90° swaps the sides, so a
            // 640x480 frame comes out 480x640.
            val bitmap = activity.frameBitmap!!
            val matrix = Matrix()
            matrix.postRotate(90.0f)
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            activity.gpuImageView.setImage(rotated)
        }

        /** Torch button. */
        @JvmStatic
        fun onPrimaryButtonClick(activity: CompositeDetectorActivity, view: View) {
            try {
                val camera = activity.camera!!
                // A camera without a flash unit leaves the button doing nothing.
                if (camera.cameraInfo.hasFlashUnit()) {
                    // Any state other than 1, null included, counts as off and turns the torch on.
                    // Turning it on disables the flasher button so that the two cannot drive the
                    // torch at the same time.
                    val torchState = camera.cameraInfo.torchState.value as Int?
                    if (torchState == null || torchState != 1) {
                        camera.cameraControl.enableTorch(true)
                        view.setBackgroundResource(R.drawable.button_background_blue)
                        activity.binding.flasherButton.setEnabled(false)
                    } else {
                        camera.cameraControl.enableTorch(false)
                        view.setBackgroundResource(R.drawable.button_background_white)
                        activity.binding.flasherButton.setEnabled(true)
                    }
                }
            } catch (e: Exception) {
                // The same toast covers camera still being null, since the !! above throws inside
                // this try.
                Toast.makeText(activity.applicationContext, "Flash light is not available.", Toast.LENGTH_LONG).show()
            }
        }

        /** Flasher button: starts or stops the worker that blinks the torch. */
        @JvmStatic
        fun onSecondaryButtonClick(activity: CompositeDetectorActivity, view: View) {
            try {
                val camera = activity.camera!!
                if (!camera.cameraInfo.hasFlashUnit()) return
                // Stopping: the flag is cleared before the torch is switched off. The other way
                // round, the worker could turn the torch back on after it was switched off; the 50
                // ms pause lies between the two steps.
                if (activity.flasherRunning) {
                    activity.flasherRunning = false
                    try {
                        Thread.sleep(50L)
                    } catch (e: InterruptedException) {
                    }
                    camera.cameraControl.enableTorch(false)
                    view.setBackgroundResource(R.drawable.button_background_white)
                    try {
                        val thread = activity.workerThread
                        if (thread != null && thread.isAlive) {
                            thread.interrupt()
                            thread.join(100L)
                            activity.workerThread = null
                        }
                    } catch (e: Exception) {
                        return
                    }
                    activity.binding.flashButton.setEnabled(true)
                } else {
                    // Starting: the torch button is disabled while the flasher runs. The notice
                    // dialog below does not block, so the worker starts straight away.
                    activity.binding.flashButton.setEnabled(false)
                    activity.workerThread = Thread(ActivityRunnable(activity, 1))
                    val sharedPreferences = activity.getSharedPreferences("disclaimer_flasher", Context.MODE_PRIVATE)
                    // The notice keeps showing until onDontShowAgain stores true under this key.
                    if (!sharedPreferences.getBoolean("dont_show_again", false)) {
                        val builder = AlertDialogBuilder(activity)
                        builder.setMessage(R.string.flash_information)
                        builder.setPositiveButton(R.string.confirm, DismissDialogListener(0))
                        builder.setDontShowAgainButton(PreferencesClickListener(sharedPreferences.edit(), 0))
                        builder.create().show()
                    }
                    // The flag is set before start so that the worker's loop runs from its first
                    // check.
                    activity.flasherRunning = true
                    view.setBackgroundResource(R.drawable.button_background_blue)
                    activity.workerThread!!.start()
                }
            } catch (e: Exception) {
                Toast.makeText(activity.applicationContext, "Flash light is not available.", Toast.LENGTH_LONG).show()
            }
        }

        /** Speaker button: flips "sound"+TAG. */
        @JvmStatic
        fun onTertiaryButtonClick(activity: CompositeDetectorActivity, view: View) {
            val pref = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
            val editor = pref.edit()
            // The stored value, not isSpeakerOn, decides which way the toggle goes.
            if (pref.getBoolean("sound" + activity.TAG, false)) {
                editor.putBoolean("sound" + activity.TAG, false)
                // Turning the sound off stops the current stream; turning it on only sets the flag
                // and the stored value.
                activity.soundPool.stop(activity.soundStreamId2)
                activity.isSpeakerOn = false
                activity.isDefaultSoundOn = false
                (view as ImageButton).setImageResource(R.drawable.speaker_off_button)
            } else {
                activity.isSpeakerOn = true
                editor.putBoolean("sound" + activity.TAG, true)
                (view as ImageButton).setImageResource(R.drawable.speaker_on_button)
            }
            editor.apply()
        }

        /** Settings button: the settings dialog, keyed by TAG. */
        @JvmStatic
        fun onQuaternaryButtonClick(activity: CompositeDetectorActivity, view: View) {
            // TAG serves here as the fragment tag: the same string that suffixes the keys read in
            // onResume.
            val settingsDialog = SettingsDialogFragment()
            settingsDialog.listener = settings.SettingsStore(activity, 7, activity.binding.speakerOnOffButton)
            settingsDialog.O(activity.supportFragmentManager, activity.TAG)
        }

        /** Take photo: freezes the filtered preview into the capture panel. */
        @JvmStatic
        fun onCaptureClick(activity: CompositeDetectorActivity, imageView: ImageView, view: View) {
            activity.screenShotBitmap = activity.gpuImageView.getGPUImage().a()
            // A null snapshot leaves the screen as it was.
            if (activity.screenShotBitmap == null) return
            activity.binding.takePhoto.setVisibility(View.GONE)
            // The live preview is hidden and the capture panel is shown in its place;
            // onCloseCaptureClick undoes each of these steps.
            activity.gpuImageView.setVisibility(View.GONE)
            imageView.setImageBitmap(activity.screenShotBitmap)
            imageView.setAdjustViewBounds(true)
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            imageView.startAnimation(AnimationUtils.loadAnimation(activity.application, R.anim.fade_in))
            activity.binding.captureImageMenuContainer.setVisibility(View.VISIBLE)
        }

        /** Close photo: back to the live preview; the image is cleared 880 ms later. */
        @JvmStatic
        fun onCloseCaptureClick(activity: CompositeDetectorActivity, imageView: ImageView, view: View) {
            imageView.startAnimation(AnimationUtils.loadAnimation(activity.application, R.anim.fade_out))
            activity.binding.captureImageMenuContainer.setVisibility(View.GONE)
            activity.gpuImageView.setVisibility(View.VISIBLE)
            activity.binding.takePhoto.setVisibility(View.VISIBLE)
            // The 880 ms delay lets the fade-out play before clearCapturedImage empties the view
            // and drops the bitmap.
            Handler(Looper.getMainLooper()).postDelayed(DispatchTask(imageView, 25, activity), 880L)
        }

        /** Save photo; up to API 28 the storage permission is asked first. */
        @JvmStatic
        fun onSaveClick(activity: CompositeDetectorActivity, permissionDialog: BaseDialog, view: View) {
            // Above API 28 the image is saved with no permission check. On API 28 and below it is
            // saved only when WRITE_EXTERNAL_STORAGE is granted (0); otherwise the rationale
            // dialog is shown. So API 29 saves at once, and API 26 without the grant shows the
            // dialog.
            if (Build.VERSION.SDK_INT > 28 ||
                activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0
            ) {
                AppUtils.saveBitmap(activity.screenShotBitmap!!, activity)
                Toast.makeText(activity, "Photo has been saved", Toast.LENGTH_SHORT).show()
                return
            }
            permissionDialog.show()
        }

        /** Drawer share button: the share chooser, then the drawer closes. */
        @JvmStatic
        fun onMenuClick(activity: CompositeDetectorActivity, drawerLayout: DrawerLayout, view: View) {
            val text = activity.getString(R.string.app_name) +
                ": https://play.google.com/store/apps/details?id=com.example.hiddencameradetector"
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_message_for_app)))
            drawerLayout.c()
        }

        @JvmStatic
        fun onPreviewTouch(detector: ScaleGestureDetector, view: View, event: MotionEvent): Boolean {
            // performClick keeps accessibility click handling working for a view that has a touch
            // listener; returning true consumes every touch.
            view.performClick()
            detector.onTouchEvent(event)
            return true
        }

        @JvmStatic
        fun onDrawerToggleClick(drawerLayout: DrawerLayout, leftDrawer: LinearLayout, view: View) {
            drawerLayout.n(leftDrawer)
        }

        @JvmStatic
        fun onDrawerCloseClick(drawerLayout: DrawerLayout, view: View) {
            drawerLayout.c()
        }

        @JvmStatic
        fun onSoundLoadComplete(activity: CompositeDetectorActivity, soundPool: SoundPool, sampleId: Int, status: Int) {
            // A status of 0 means the sample loaded; any other status leaves loadedSound
            // unchanged.
            if (status == 0) activity.loadedSound = true
        }

        @JvmStatic
        fun onDialogConfirm(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDontShowAgain(editor: SharedPreferences.Editor?, dialog: DialogInterface, which: Int) {
            // With a null editor the dialog is still dismissed, but nothing is stored.
            if (editor != null) {
                editor.putBoolean("dont_show_again", true)
                editor.apply()
            }
            dialog.dismiss()
        }

        @JvmStatic
        fun onPermissionDialogConfirm(activity: CompositeDetectorActivity, dialog: DialogInterface, which: Int) {
            // Only starts the request; the answer comes back through permissionLauncher's
            // callback.
            activity.permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        @JvmStatic
        fun onPermissionResult(activity: CompositeDetectorActivity, granted: Boolean) {
            // Saves only when the permission was granted; the toast text reflects the outcome
            // either way.
            val message = if (granted) {
                AppUtils.saveBitmap(activity.screenShotBitmap!!, activity)
                "Photo has been saved"
            } else {
                activity.getString(R.string.permissions_not_granted)
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        /** Analyzer: copies the RGBA frame into frameBitmap and posts the render. */
        @JvmStatic
        fun onFrameAnalyzed(activity: CompositeDetectorActivity, frame: CameraFrame) {
            // frameBitmap takes its size from the first frame only. Later frames are copied into
            // that same bitmap, so they must match its size.
            if (activity.frameBitmap == null) {
                activity.frameBitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
            }
            try {
                // Only plane 0 is read, and close runs in finally so the frame is handed back even
                // when the copy throws.
                activity.frameBitmap!!.copyPixelsFromBuffer(frame.planes[0].buffer)
            } finally {
                frame.close()
            }
            // Drawing is posted to the view's UI thread, where runFrameTask reads frameBitmap.
            activity.gpuImageView.post(ActivityRunnable(activity, 2))
        }
    }
}
