/*
 * Runs an EMF reading screen that shows a gauge, a needle gauge and a scrolling line graph, with
 * ads, an optional scan sound and a stored test history. onCreate sets up ads, volume, views and
 * listeners, and loads up to 30 saved records from the "emf_test_history" preferences. Each
 * visible cycle follows the lifecycle: onStart builds the SoundPool, onResume applies saved
 * settings, registers the magnetometer listener and posts the graph timer, and onPause undoes that
 * and saves a new record. Records are lists of date, minimum, peak, mean and duration strings,
 * newest first, stored under the keys "0", "1" and so on.
 */
package keum.daniel25.hiddencameradetector

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import keum.daniel25.hiddencameradetector.databinding.ActivityEmfDetectorBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EmfDetectorActivity : AppCompatActivity() {

    lateinit var binding: ActivityEmfDetectorBinding
    private lateinit var adView: AdView
    lateinit var leftRL: LinearLayout
    lateinit var drawerLayout: DrawerLayout
    lateinit var progressBar: ProgressBar
    /**
     * Exists only between onStart, which builds it, and onStop, which releases it and sets it back
     * to null.
     */
    @JvmField var soundPool: SoundPool? = null
    /**
     * Stream id that onPause stops when sound is enabled.
     */
    @JvmField var soundStreamId = 0
    @JvmField var audioManager: AudioManager? = null
    /**
     * Set to true by the load-complete listener only when loading reports status 0, and set to
     * false when building the SoundPool throws.
     */
    @JvmField var soundLoaded = false
    @JvmField var scanSoundId = 0
    /**
     * Capped music volume step from onCreate, applied again in onResume when sound is on; it stays
     * 0 if reading the volume failed.
     */
    @JvmField var volumeLevel = 0f
    @JvmField var soundEnabled = true
    @JvmField var emfGaugeView: ProgressGaugeView? = null
    lateinit var needleGaugeView: NeedleGaugeView
    @JvmField var isTesting = false
    private lateinit var graph: GraphView
    /**
     * Bound to the main looper, so mTimer runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    lateinit var mTimer: EmfGraphTimer
    lateinit var mSeries: LineGraphSeries<DataPoint>
    @JvmField var nextGraphX = 1.0
    /**
     * Used as the right edge of the graph's X window, 0 to 120.
     */
    @JvmField val graphWindowSeconds = 120
    /**
     * Default 54 matches the saved setting 0 that onResume maps.
     */
    @JvmField var gaugeLimit = 54
    @JvmField var lastReading = 0.0
    @JvmField var volumeAdjusted = false // 볼륨을 조정했는지 여부를 저장하는 변수
    private var signalState: EmfSignalState? = null
    lateinit var pref: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Set at every onResume, so each saved duration covers only the time since the last resume.
     */
    private var testStartTime: Long = 0
    var isActive = true
    /**
     * Starts high so that any real reading is lower.
     */
    var minimumReading = 1000.0
    var meanReading = 0.0
    var peakReading = 0.0
    val recentReadings = ArrayList<Double>()
    var startedAt = System.currentTimeMillis()

    /**
     * Each entry holds five strings, newest first, and the list is trimmed to 30 entries both when
     * loaded and when saved.
     */
    @JvmField var historyRecords: ArrayList<List<String>>? = null
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // finishAffinity closes this activity and the activities below it in the same task,
            // instead of only going back.
            override fun handleOnBackPressed() {
                // 앱 종료
                finishAffinity()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView so that its root becomes the content
        // view.
        binding = ActivityEmfDetectorBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // 디바이스의 GlobalVal 변수가 초기화 되었는지 확인하여 null이라면 초기화 한다.
        if ((application as GlobalVal).nativeAdRequest == null) {
            (application as GlobalVal).nativeAdRequest = AdRequest.Builder().build()
        }

        if ((application as GlobalVal).adRequestOptions == null) {
            // default AdSize 값을 가져오기 위해 화면 폭을 구한다.
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            // Converts the pixel width to dp, for example 1080 px at density 2.75 gives 392 dp.
            val adWidth: Int = (displayMetrics.widthPixels / displayMetrics.density).toInt()

            (application as GlobalVal).adRequestOptions = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

        // 광고를 띄우고 적재한다.
        try {
            // If this constructor throws, adView stays uninitialized, which is why onDestroy,
            // onResume and onPause check isInitialized before using it.
            adView = AdView(this)
            binding.adViewContainer.addView(adView)

            val myAdUnitId: String = (application as GlobalVal).bannerAdUnitId
            adView.setAdUnitId(myAdUnitId)
            adView.setAdSize((application as GlobalVal).adRequestOptions!!)
            adView.loadAd((application as GlobalVal).nativeAdRequest!!)
        } catch (e: Exception) {
        }

        // 앱 실행 횟수를 센다.
        val launchPrefs = getSharedPreferences(getString(R.string.my_preferences), MODE_PRIVATE)
        val editor = launchPrefs.edit()
        // The count starts from 0, so the first launch stores 1 and shows no interstitial.
        val numberOfLaunch: Long = launchPrefs.getLong("launch_count", 0) + 1
        editor.putLong("launch_count", numberOfLaunch)
        editor.apply()

        // 전면 광고를 불러오기 위해 쓰는 변수으로, 짝수 번 실행 될 때만 광고를 실행한다.
        if (numberOfLaunch % 2 == 0L) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            try {
                val interstitialAdUnitId: String = (application as GlobalVal).interstitialAdUnitID
                // On odd launches, or when loading throws, the app-level adLoader is set to null.
                InterstitialAd.load(this, interstitialAdUnitId, adRequest, ActivityResultCallback(this, 1))
            } catch (e: Exception) {
                (application as GlobalVal).adLoader = null
            }
        } else {
            (application as GlobalVal).adLoader = null
        }

        // OnBackPressedDispatcher에 콜백 등록
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        progressBar = findViewById(R.id.simpleProgressBar) // 프로그래스 바 설정메소드
        signalState = EmfSignalState(this, this)

        pref = getSharedPreferences("settings", MODE_PRIVATE)
        prefsEditor = pref.edit()  //정보 저장

        // Access the gauge view
        emfGaugeView = binding.emfGaugeView
        needleGaugeView = binding.needleGauge
        // The 200.0 maximum matches the graph's Y range set below.
        needleGaugeView.setScaleVal(0.68f)
        needleGaugeView.setMaxGaugeVal(200.0)

        graph = binding.graph

        // 그래프의 격자와 라벨 스타일을 설정한다.
        val gridLabel = graph.gridLabelRenderer
        gridLabel.a.h = false
        gridLabel.a.g = Color.parseColor("#848484")
        gridLabel.b()

        gridLabel.a.d = -1
        gridLabel.a.f = 0
        gridLabel.a.j = true
        gridLabel.r = 5

        // 측정값을 그리는 선 그래프
        mSeries = LineGraphSeries()
        mSeries.h.a = 3
        mSeries.c = Color.parseColor("#212121")
        mSeries.h.b = true
        graph.addSeries(mSeries)
        val viewport = graph.viewport

        // These bounds are written to the viewport fields directly: X spans graphWindowSeconds and
        // Y spans 0 to 200.
        val minX: Double = 0.0
        val maxX: Double = graphWindowSeconds.toDouble()
        val minY: Double = 0.0
        val maxY: Double = 200.0

        viewport.o = true
        viewport.q = 3
        viewport.e.a = minX // min X
        viewport.e.b = maxX // max X
        viewport.g = true

        viewport.p = true
        viewport.r = 3
        viewport.e.d = minY // min Y
        viewport.e.c = maxY // max Y

        /*值の取得*/
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            val volume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            val max = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                .toFloat()
            // soundVolume is the current music volume step, capped at 40% of the maximum step.
            // For example, with max 15 and volume 10, the cap is 6.0 and the volume becomes 6.
            val setVolume = max * 0.40f

            var soundVolume = volume
            if (soundVolume > setVolume) soundVolume = setVolume

            // Saving the capped level lets onResume apply the same level again; any exception in
            // this block is ignored.
            volumeLevel = soundVolume
            // 音量を設定
            audioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volumeLevel.toInt(), 0
            )
        } catch (_: Exception) {
        }

        // Lets the hardware volume keys change the music stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC


        // 저장된 측정 기록을 불러온다.
        val historyPrefs = getSharedPreferences("emf_test_history", MODE_PRIVATE)
        // Reads keys "0", "1" and so on until one is missing, which returns "END". If key "0" is
        // missing, historyRecords stays null, and a gap ends loading early.
        var key: Int = 0
        var record: String = historyPrefs.getString(key.toString(), "END").toString()
        while (record != "END") {
            if (key == 0) {
                historyRecords = arrayListOf(record.split(","))
            } else {
                historyRecords?.add(record.split(","))
            }
            record = historyPrefs.getString((++key).toString(), "END").toString()
        }

        // Removes from the end, so the 30 newest records remain.
        historyRecords?.let { records ->
            while (records.size > 30) {
                records.removeAt(records.size - 1)
            }
        }

        // 각 버튼 클릭 시 실행되는 리스너들
        binding.historyButton.setOnClickListener(
            EmfClickListener(this, 0)
        )
        binding.recordShowCloseButton.setOnClickListener(
            EmfClickListener(this, 1)
        )

        leftRL = findViewById(R.id.LeftDrawer)
        drawerLayout = findViewById(R.id.drawer_layout)
        val leftDrawer: ListView = findViewById(R.id.ListView)
        val drawerItemList = ArrayList<DrawerItem>()

        // Drawer item 초기화
        val infoElement: DrawerItem = DrawerItem(
            R.mipmap.ic_launcher_round, "usage", getString(R.string.app_information)
        )
        val calibrationElement: DrawerItem = DrawerItem(
            R.drawable.calibration_instruction_image, "calibration",
            getString(R.string.calibration_message)
        )
        drawerItemList.add(infoElement)
        drawerItemList.add(calibrationElement)

        // leftDrawer에 adapter 할당하기
        leftDrawer.setAdapter(ResultsAdapter(this, drawerItemList))

        // 공유, Drawer 닫기 버튼 클릭 시 리스너
        (findViewById<ImageButton>(R.id.share_button_drawer)).setOnClickListener(
            EmfClickListener(this, 2)
        )
        (findViewById<ImageButton>(R.id.close_button_drawer)).setOnClickListener(
            EmfClickListener(this, 3)
        )

        // Drawer의 ListView 클릭 시 실행되는 리스너
        leftDrawer.setOnItemClickListener(DrawerItemClickListener(drawerItemList, this))

        progressBar.setProgress(0)
        (findViewById<ImageButton>(R.id.infoButton)).setOnClickListener(
            EmfClickListener(this, 4)
        )
        binding.gaugeChangeButton.setOnClickListener(
            EmfClickListener(this, 5)
        )
        // The speaker button and the settings button get the same image button, with different
        // codes.
        val speakerOnOffButton = findViewById<ImageButton>(R.id.speakerOnOffButton)
        speakerOnOffButton.setOnClickListener(
            SoundToggleClickListener(this, speakerOnOffButton, 0)
        )
        (findViewById<ImageButton>(R.id.calibration_button)).setOnClickListener(
            EmfClickListener(
                this, 6
            )
        )
        binding.settingsButton.setOnClickListener(
            SoundToggleClickListener(this, speakerOnOffButton, 1)
        )
        // The timer is created here but is only posted in onResume.
        mTimer = EmfGraphTimer(29, this)
    }

    override fun onDestroy() {
        // Guarded because adView is uninitialized if creating it failed in onCreate.
        if (::adView.isInitialized) adView.a()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.d()

        // 저장된 센서 값을 불러오고 설정한다.
        when (pref.getInt("sensorValEmfDetectorActivity", 0)) {
            -2 -> gaugeLimit = 60
            -1 -> gaugeLimit = 57
            0 -> gaugeLimit = 54
            1 -> gaugeLimit = 51
            2 -> gaugeLimit = 48
        }

        // 저장된 배경 화면 Id을 불러오고 설정한다.
        when (pref.getString("backgroundEmfDetectorActivity", "image_00")) {
            "image_00" -> drawerLayout.setBackgroundResource(
                R.drawable.main_background_1
            )

            "image_01" -> drawerLayout.setBackgroundResource(R.color.dark_blue_gray)
            "image_02" -> drawerLayout.setBackgroundResource(R.color.colorBlack)
            "image_03" -> drawerLayout.setBackgroundResource(R.drawable.blue_wave_background01)
        }

        val speakerOnOffButton = findViewById<ImageButton>(R.id.speakerOnOffButton)

        // 저장된 스피커 설정을 불러와서 값을 설정한다.
        if (pref.getBoolean("soundEmfDetectorActivity", false)) {
            Log.i("EmfDetectorActivity", "sound + TAG=sound in TrueEmfDetectorActivity")
            speakerOnOffButton.setImageResource(R.drawable.speaker_on_button)
            soundEnabled = true
        } else {
            Log.i("EmfDetectorActivity", "sound + TAG=sound in FalseEmfDetectorActivity")
            speakerOnOffButton.setImageResource(R.drawable.speaker_off_button)
            soundEnabled = false
        }

        // 스피커가 켜져 있다면 음량을 원래 상태로 되돌린다.
        if (soundLoaded && soundEnabled) {
            volumeAdjusted = true
            audioManager!!.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volumeLevel.toInt(), 0
            )
        }

        testStartTime = System.currentTimeMillis()
        // A null magnetometer is skipped, but sensorManager is asserted non-null.
        signalState?.let { el ->
            for (sensor in listOf<Sensor?>(el.magnetometer)) {
                sensor?.let {
                    el.sensorManager!!.registerListener(el.listener, it, SensorManager.SENSOR_DELAY_UI)
                }
            }
        }

        // The first graph tick comes 890 ms after resume, and onPause removes the pending
        // callbacks.
        handler.postDelayed(mTimer, 890L)

        rating.AppRater.showRateDialog(this, false)
    }

    override fun onStart() {
        super.onStart()
        try {
            val attributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            // Sound effect attributes with up to 5 streams playing at once.
            soundPool = SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(5).build()
            // 음원의 로딩이 끝났는지 다시 확인한다.
            soundPool!!.setOnLoadCompleteListener { soundPool: SoundPool?, sampleId: Int, status: Int ->
                if (0 == status) soundLoaded =
                    true
            }
            scanSoundId = soundPool!!.load(this, R.raw.scan_sound_2, 1)
        } catch (e: Exception) {
            soundLoaded = false
        }
    }

    override fun onStop() {
        super.onStop()
        if (soundPool != null) {
            // Setting it to null makes later soundPool?. calls do nothing until onStart builds a
            // new pool.
            soundPool!!.release()
            soundPool = null
        }
    }

    override fun onPause() {
        if (::adView.isInitialized) adView.c()
        super.onPause()
        // Unregisters the listener from every sensor it was registered with.
        signalState?.let { el ->
            el.sensorManager!!.unregisterListener(el.listener)
        }
        // Stops further graph ticks until the next onResume posts the timer again.
        handler.removeCallbacks(mTimer)

        if (soundEnabled) soundPool?.stop(soundStreamId)

        // After any onResume this is positive, so every pause saves a record.
        if (testStartTime > 0) {
            // 테스트가 시작된 상태에서 작동이 중지되면 기록을 남긴다.
            val datetime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

            // The elapsed milliseconds are formatted as a clock time in UTC, so no zone offset is
            // added. For example, 95000 ms gives "01:35". Minutes wrap after an hour.
            val duration = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(
                System.currentTimeMillis()
                        - testStartTime
            )
            // If no reading went below the peak, the minimum is saved as the peak. For example, a
            // minimum of 1000.0 with a peak of 35.2 is saved as 35.2.
            if (minimumReading >= peakReading) minimumReading = peakReading

            // The decimal mark is always ".", since the fields are joined with ",".
            val record: List<String> = listOf(
                datetime,
                String.format(Locale.ROOT, "%.1f", minimumReading),
                String.format(Locale.ROOT, "%.1f", peakReading),
                String.format(Locale.ROOT, "%.1f", meanReading),
                duration
            )

            // The new record goes to the front, and the oldest entries are dropped past 30.
            val records = historyRecords
            if (records != null) {
                records.add(0, record)
                while (records.size > 30) {
                    records.removeAt(records.size - 1)
                }
            } else {
                historyRecords = arrayListOf(record)
            }

            // Rewrites keys from "0" upward in list order, so the order on disk matches the order
            // loaded in onCreate.
            var index = 0
            val editor: SharedPreferences.Editor =
                getSharedPreferences("emf_test_history", MODE_PRIVATE).edit()
            for (r: List<String> in historyRecords!!) {
                editor.putString(
                    index++.toString(),
                    r.joinToString(",")
                )
            }
            editor.apply()
        }

        // Fade animation for leaving this screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // Each activity started from here uses the slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
