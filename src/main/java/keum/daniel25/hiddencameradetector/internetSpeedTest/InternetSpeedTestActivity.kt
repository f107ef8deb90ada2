/*
 * Runs the internet speed-test screen: onCreate inflates the layout, checks every required view
 * and wraps them in a SpeedTestBinding, sets up a banner ad, and finishes at once when no
 * cellular, Wi-Fi or Ethernet transport is active. When online it starts a background
 * SpeedTestUiTask, restores saved test records from the "test_record" preferences, sizes the
 * speedometer, and prepares the download and upload graphs through setupGraph. Clicks, back
 * presses and delayed UI work go to SpeedTestClickListener, ScreenBackPressedCallback and
 * SpeedTestUiTask, each built with this activity and a mode number, so the public fields below are
 * open to them. The ad view follows onPause, onResume and onDestroy, and onResume replays the
 * gauge animation.
 */
package keum.daniel25.hiddencameradetector.internetSpeedTest

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.jjoe64.graphview.GraphView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.SpeedTestBinding
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import java.lang.ref.WeakReference
import java.util.TreeMap
import keum.daniel25.hiddencameradetector.DisclaimerClickListener
import keum.daniel25.hiddencameradetector.DismissDialogListener
import keum.daniel25.hiddencameradetector.GlobalVal
import keum.daniel25.hiddencameradetector.R
import keum.daniel25.hiddencameradetector.ScreenBackPressedCallback
import app.speedtest.DownloadSpeedThread
import app.speedtest.DownloadTestThread
import app.speedtest.PingThread
import app.speedtest.ServerListFetcher
import app.speedtest.SpeedTestClickListener
import app.speedtest.SpeedTestUiTask
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries

class InternetSpeedTestActivity : AppCompatActivity() {
    companion object {
        /**
         * Used as the first key index when reading saved records, so record "0" is the one that
         * creates recordList.
         */
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: SpeedTestBinding
    lateinit var adView: AdView
    @JvmField var serverListFetcher: ServerListFetcher? = null
    /**
     * TreeMap keys are Doubles, so iterating either map yields entries in ascending key order.
     */
    @JvmField var sortedResults: TreeMap<Double, List<String>>? = null
    @JvmField var sortedRecords: TreeMap<Double, List<String>>? = null
    @JvmField var serverInfo: String? = null
    @JvmField var uploadSamples: List<String>? = null
    @JvmField var downloadSamples: List<String>? = null
    @JvmField var pingSamples: List<String>? = null
    @JvmField var downloadTest: PingThread? = null
    @JvmField var uploadTest: DownloadTestThread? = null
    @JvmField var pingTest: DownloadSpeedThread? = null
    lateinit var speedometer: SpeedGaugeView
    @JvmField var downloadGraph: GraphView? = null
    lateinit var downloadGraphLayout: FrameLayout
    @JvmField var downloadSeries: LineGraphSeries<DataPoint>? = null
    @JvmField var uploadGraph: GraphView? = null
    lateinit var uploadGraphLayout: FrameLayout
    @JvmField var uploadSeries: LineGraphSeries<DataPoint>? = null
    lateinit var prefs: SharedPreferences
    /**
     * Stays null when no record is stored, so readers must handle null as well as an empty
     * history.
     */
    @JvmField var recordList: ArrayList<List<String>>? = null
    /**
     * Starts true for every new activity instance; nothing in this class sets it false.
     */
    @JvmField var active: Boolean = true
    /**
     * Written into the viewport as the far bound on the first axis by setupGraph, so the graph
     * spans 0 to 120.
     */
    @JvmField val graphMaxX: Double = 120.0
    /**
     * Written as the far bound on the second axis by setupGraph, so the graph spans 0 to 5.
     */
    val graphMaxY: Double = 5.0
    /**
     * Applies the same styling and bounds to a graph and its series; onCreate calls it once for
     * the download pair and once for the upload pair, each right after creating a fresh
     * LineGraphSeries.
     */
    fun setupGraph(graph: GraphView, series: LineGraphSeries<DataPoint>) {
        graph.getGridLabelRenderer().a.h = false
        val gridLabelRenderer = graph.getGridLabelRenderer()
        gridLabelRenderer.a.g = 0
        gridLabelRenderer.b()
        graph.getGridLabelRenderer().a.k = false
        graph.getGridLabelRenderer().a.j = false
        val seriesStyles = series.h
        seriesStyles.a = 0
        series.c = 0
        seriesStyles.b = true
        // The string is ARGB, so the leading 0x40 gives an alpha of 64 of 255, about 25% opacity.
        val colorAlpha: Int = Color.parseColor("#4002ACFA")
        series.h.c = colorAlpha
        // The series holds the graph only through a WeakReference, so the series alone does not
        // keep the GraphView alive, while the graph's list keeps a strong reference to the series.
        series.f.add(WeakReference<GraphView>(graph))
        graph.O.add(series)
        graph.b(false)
        // Both ranges start at 0.0 and end at graphMaxX and graphMaxY respectively.
        val viewport = graph.getViewport()
        viewport.o = true
        viewport.q = 3
        graph.getViewport().e.a = 0.0
        graph.getViewport().e.b = graphMaxX
        val viewport1 = graph.getViewport()
        viewport1.p = true
        viewport1.r = 3
        graph.getViewport().e.d = 0.0
        graph.getViewport().e.c = graphMaxY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false; the root is set as content later with
        // setContentView.
        val root: View = getLayoutInflater().inflate(R.layout.activity_internet_speed_test, null, false)

        // Every view of the layout is required; a missing one fails with its resource name.
        fun findRequiredView(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(root, id)
            if (found == null) {
                val resourceName: String = root.getResources().getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return found
        }

        // Views that are looked up but not kept are still checked, so removing any of them from
        // the layout makes onCreate throw.
        val listView = findRequiredView(R.id.ListView) as ListView
        val adViewContainer = findRequiredView(R.id.ad_view_container) as FrameLayout
        findRequiredView(R.id.date_time)
        val downloadGraphView = findRequiredView(R.id.download_graph) as GraphView
        val downloadGraphFrame = findRequiredView(R.id.download_graph_layout) as FrameLayout
        findRequiredView(R.id.download_rate)
        findRequiredView(R.id.download_text_image)
        findRequiredView(R.id.download_text_title)
        val downloadTextView = findRequiredView(R.id.downloadTextView) as TextView
        findRequiredView(R.id.download_title_text_layout)
        val findingServerTextview = findRequiredView(R.id.finding_server_textview) as TextView
        val historyButton = findRequiredView(R.id.history_button) as ConstraintLayout
        findRequiredView(R.id.history_button_description)
        findRequiredView(R.id.history_button_image)
        findRequiredView(R.id.horizontal_guide_line_bottom)
        findRequiredView(R.id.horizontal_guide_line_second)
        findRequiredView(R.id.listview_title)
        val mainContainerLayout = findRequiredView(R.id.main_container_layout) as ConstraintLayout
        findRequiredView(R.id.mbps_unit_download)
        findRequiredView(R.id.mbps_unit_upload)
        findRequiredView(R.id.phone_info_image)
        findRequiredView(R.id.phone_info_layout)
        val phoneIpAddress = findRequiredView(R.id.phone_ip_address) as TextView
        val phoneServiceCompany = findRequiredView(R.id.phone_service_company) as TextView
        val pingInfoLayout = findRequiredView(R.id.ping_info_layout) as ConstraintLayout
        findRequiredView(R.id.ping_rate)
        findRequiredView(R.id.ping_text_image)
        findRequiredView(R.id.ping_text_title)
        val pingTextView = findRequiredView(R.id.pingTextView) as TextView
        val progressIndicator = findRequiredView(R.id.progress_indicator) as CircularProgressIndicator
        val recordListviewContainer = findRequiredView(R.id.record_listview_container) as ConstraintLayout
        val recordShowCloseButton = findRequiredView(R.id.record_show_close_button) as ImageButton
        val restartButton = findRequiredView(R.id.restart_button) as Button
        val rootLayout = root as ConstraintLayout
        val speedometerView = findRequiredView(R.id.speedometer) as SpeedGaugeView
        val speedometerFrame = findRequiredView(R.id.speedometer_frame) as FrameLayout
        val speedometerWave = findRequiredView(R.id.speedometer_wave) as CircularWaveView
        findRequiredView(R.id.sponsor_city)
        val startButton = findRequiredView(R.id.start_button) as Button
        val testServerCity = findRequiredView(R.id.test_server_city) as TextView
        findRequiredView(R.id.test_server_image)
        findRequiredView(R.id.test_server_info_layout)
        val testServerProvider = findRequiredView(R.id.test_server_provider) as TextView
        findRequiredView(R.id.test_sponsor)
        findRequiredView(R.id.unit_ms)
        val uploadGraphView = findRequiredView(R.id.upload_graph) as GraphView
        val uploadGraphFrame = findRequiredView(R.id.upload_graph_layout) as FrameLayout
        findRequiredView(R.id.upload_rate)
        findRequiredView(R.id.upload_text_image)
        findRequiredView(R.id.upload_text_title)
        val uploadTextView = findRequiredView(R.id.uploadTextView) as TextView
        findRequiredView(R.id.upload_title_text_layout)
        findRequiredView(R.id.vertical_guide_line)

        // Arguments are positional and must stay in the order the SpeedTestBinding constructor
        // declares; swapping two views of the same type would compile but bind the wrong view.
        binding = SpeedTestBinding(
            rootLayout, listView, adViewContainer, downloadGraphView,
            downloadGraphFrame, downloadTextView, findingServerTextview, historyButton, mainContainerLayout,
            phoneIpAddress, phoneServiceCompany, pingInfoLayout, pingTextView, progressIndicator,
            recordListviewContainer, recordShowCloseButton, restartButton, speedometerView,
            speedometerFrame, speedometerWave, startButton, testServerCity, testServerProvider,
            uploadGraphView, uploadGraphFrame, uploadTextView
        )
        setContentView(rootLayout)

        // Placeholder shown in the provider field until server details replace it.
        binding.testServerProvider.setText("⏤ ⏤")

        // The request is cached on the application object, so it is built once per process and
        // reused by later activity instances.
        if ((application as GlobalVal).nativeAdRequest == null) {
            (application as GlobalVal).nativeAdRequest =
                AdRequest.Builder().build()
        }

        if ((application as GlobalVal).adRequestOptions == null) {
            // The width is converted to density-independent units, e.g. 1080 px at density 2.625
            // gives 411, which sizes the anchored adaptive banner for the current orientation; the
            // result is cached like the request.
            val displayMetrics: DisplayMetrics = getResources().getDisplayMetrics()
            val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (displayMetrics.widthPixels / displayMetrics.density).toInt()
            )
            (application as GlobalVal).adRequestOptions = adSize
        }

        // Any exception during ad setup is swallowed so the speed test still opens; adView may
        // then stay uninitialized, which is why the lifecycle methods check isInitialized.
        try {
            adView = AdView(this)
            binding.adViewContainer.addView(adView)
            adView.setAdUnitId((application as GlobalVal).bannerAdUnitId)
            adView.setAdSize((application as GlobalVal).adRequestOptions!!)
            adView.b((application as GlobalVal).nativeAdRequest!!)
        } catch (e: Exception) {
        }

        getOnBackPressedDispatcher().a(this, backPressedCallback)

        // Taken from the application object, so it is shared across activity instances rather than
        // created here.
        serverListFetcher = (application as GlobalVal).serverListFetcher

        // Stays false when capabilities are null, so having no active network counts as offline.
        var isOnline: Boolean = false
        try {
            val connectivityManager: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
            // Cellular, Wi-Fi or Ethernet counts as a usable connection.
            isOnline = (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
        } catch (e: InterruptedException) {
        }
        // On Android, finish() inside onCreate skips onStart and onResume, so onResume never runs
        // with speedometer uninitialized on this path.
        if (!isOnline) {
            runOnUiThread(SpeedTestUiTask(this, 1))
            finish()
            return
        }

        // The start button is hidden while the finding-server text and progress indicator show,
        // and mode 2 of SpeedTestUiTask then runs on a new thread rather than the UI thread.
        binding.startButton.setVisibility(View.GONE)
        binding.findingServerTextview.setVisibility(View.VISIBLE)
        binding.progressIndicator.setVisibility(View.VISIBLE)

        Thread(SpeedTestUiTask(this, 2)).start()

        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        speedometer = binding.speedometer

        var index: Int = DEFAULT_FLAG
        prefs = getSharedPreferences("test_record", Context.MODE_PRIVATE)
        // Records are read under consecutive keys "0", "1", … and the first missing key returns
        // the "END" default and stops the loop; with keys 0 and 1 stored and 2 absent, two records
        // load. A stored value equal to "END" also stops reading.
        while (true) {
            val tempStr: String = prefs.getString(index.toString(), "END").toString()
            if (tempStr == "END") {
                break
            }
            if (index == DEFAULT_FLAG) {
                // Each record is one comma-separated string split into fields; the list is only
                // created when record "0" exists.
                recordList = arrayListOf(tempStr.split(","))
            } else {
                recordList?.add(tempStr.split(","))
            }
            index++
        }

        // Keep at most 20 records.
        if (recordList != null) {
            // Trims from the end, so the first 20 loaded records stay; with 23 loaded, indexes 22,
            // 21 and 20 are removed in that order.
            while (recordList!!.size > 20) {
                val removeIndex: Int = recordList!!.size - 1
                recordList!!.removeAt(removeIndex)
            }
        }

        binding.historyButton.setOnClickListener(SpeedTestClickListener(this, 0))
        binding.recordShowCloseButton.setOnClickListener(SpeedTestClickListener(this, 1))
        // If the gauge already has a size, the ratio is computed now, e.g. a 540 px gauge on a
        // 1080 px screen gives 0.5 and a wave radius of 270; otherwise the layout listener
        // registered below is used, since getWidth is 0 before layout.
        if (ViewCompat.isLaidOut(speedometer) && !speedometer.isLayoutRequested()) {
            val displayMetrics2: DisplayMetrics = getResources().getDisplayMetrics()
            val width: Float = speedometer.getWidth().toFloat() / displayMetrics2.widthPixels.toFloat()
            speedometer.setWidthRatio(width)
            val guidelineBegin: Float = speedometer.getWidth().toFloat() / 2.0f
            binding.speedometerWave.setGuideRadius(guidelineBegin)
        } else {
            val layoutChangeListener: SpeedometerLayoutListener = SpeedometerLayoutListener(3, this)
            speedometer.addOnLayoutChangeListener(layoutChangeListener)
        }

        // The lateinit layouts and nullable graph fields must be set here before any listener or
        // task that reads them runs.
        downloadGraphLayout = binding.downloadGraphLayout
        downloadGraph = binding.downloadGraph
        downloadSeries = LineGraphSeries<DataPoint>()
        setupGraph(downloadGraph!!, downloadSeries!!)
        uploadGraphLayout = binding.uploadGraphLayout
        uploadGraph = binding.uploadGraph
        uploadSeries = LineGraphSeries<DataPoint>()
        setupGraph(uploadGraph!!, uploadSeries!!)

        binding.startButton.setOnClickListener(SpeedTestClickListener(this, 2))
        binding.restartButton.setOnClickListener(SpeedTestClickListener(this, 3))
        // This local shadows the prefs field, which keeps pointing at "test_record"; only this
        // dialog uses "notification".
        val prefs: SharedPreferences = getSharedPreferences("notification", Context.MODE_PRIVATE)
        // The notice shows on every launch until "dont_show_again" is true; the builder gets the
        // mobile-data message, an OK button with DismissDialogListener, and a
        // DisclaimerClickListener holding these preferences.
        if (!prefs.getBoolean("dont_show_again", false)) {
            val dialogBuilder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
            dialogBuilder.z(R.string.mobile_data_notification)
            dialogBuilder.B(android.R.string.ok, DismissDialogListener(6))
            val disclaimerClickListener: DisclaimerClickListener = DisclaimerClickListener(prefs, 1)
            dialogBuilder.A(disclaimerClickListener)
            dialogBuilder.g().show()
        }
    }

    /**
     * Built when the instance is constructed, so it already exists when onCreate registers it with
     * the back-press dispatcher.
     */
    val backPressedCallback: ScreenBackPressedCallback = ScreenBackPressedCallback(this, 4)

    override fun onDestroy() {
        // Guarded because adView stays unset if AdView creation failed in onCreate.
        if (::adView.isInitialized) adView.a()
        super.onDestroy()
    }

    override fun onPause() {
        if (::adView.isInitialized) adView.c()
        super.onPause()
        // Replaces the activity transition with the platform fade-in and fade-out animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.d()
        // The gauge animates to 100 over 2000 ms on every resume, and SpeedTestUiTask mode 0 is
        // posted to the main looper to run 1200 ms later, before that animation ends.
        speedometer.animateSpeed(100.0, 2000L)
        Handler(Looper.getMainLooper()).postDelayed(SpeedTestUiTask(this, 0), 1200L)
    }
}
