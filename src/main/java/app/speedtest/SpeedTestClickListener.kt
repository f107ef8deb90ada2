/*
 * Handles clicks on the internet speed test screen, with the action code given at construction
 * choosing one of four behaviours: showing stored history, closing it, starting a test, or
 * resetting the screen for another run. Every branch works through the activity's view binding and
 * fields rather than keeping state of its own. The start branch bumps a persisted launch counter,
 * may request an interstitial ad, reshapes the main layout and hands the test to SpeedTestRunnable
 * on a new thread. Any other code clears the graphs and readouts, restores the layout and posts
 * SpeedTestUiTask to the main thread two seconds later.
 */
package app.speedtest

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.gms.ads.AdRequest
import androidx.core.view.ViewCompat
import keum.daniel25.hiddencameradetector.DismissDialogListener
import keum.daniel25.hiddencameradetector.ActivityResultCallback
import keum.daniel25.hiddencameradetector.R
import keum.daniel25.hiddencameradetector.ResultsAdapter
import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import speedtest.tasks.SpeedTestRunnable
import androidx.constraintlayout.widget.ConstraintSet
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries

/**
 * The action value picks the onClick branch: 0, 1, 2, or any other value for the reset path.
 */
class SpeedTestClickListener(val activity: InternetSpeedTestActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (action == 0) {
            //list view of previous connection result
            if (activity.recordList == null) {
                // With no records, a dialog is shown and the layouts are left untouched.
                val builder = MaterialAlertDialogBuilder(activity)
                builder.z(R.string.no_test_record)
                builder.B(android.R.string.ok, DismissDialogListener(7))
                builder.g().show()
            } else {
                // If building the adapter throws, the click returns before any visibility change,
                // so the main layout stays on screen.
                try {
                    val adapter = ResultsAdapter(activity, R.layout.record_listview_item, activity.recordList!!, 1)
                    activity.binding.historyListView.adapter = adapter
                } catch (e: Exception) {
                    return
                }
                // Main and history layouts are swapped here; action 1 swaps them back.
                activity.binding.mainLayout.visibility = View.GONE
                activity.binding.historyLayout.visibility = View.VISIBLE
                activity.binding.historyListView.visibility = View.VISIBLE
            }
        } else if (action == 1) {
            //close history button
            activity.binding.mainLayout.visibility = View.VISIBLE
            activity.binding.historyLayout.visibility = View.GONE
        } else if (action == 2) {
            //start button clicked
            //increasing launch count for ads
            val launchPrefs = activity.getSharedPreferences(activity.getString(R.string.my_preferences), Context.MODE_PRIVATE)
            val editor = launchPrefs.edit()
            // The counter lives in private preferences and defaults to 0, so the first start
            // stores 1.
            var launchCount = launchPrefs.getLong("launch_count", 0)
            launchCount++
            editor.putLong("launch_count", launchCount)
            editor.apply()

            //load interstitial ad on even launch counts
            if (launchCount % 2 == 0L) { //use modulo to reduce number
                val builder = AdRequest.Builder()
                val adRequest = builder.build()
                try {
                    val uniqueId = (activity.application as keum.daniel25.hiddencameradetector.GlobalVal).interstitialAdUnitID
                    InterstitialAd.load(activity, uniqueId, adRequest, ActivityResultCallback(activity, 3))
                } catch (e: Exception) {
                    (activity.application as keum.daniel25.hiddencameradetector.GlobalVal).adLoader = null
                }
            } else {
                val globalVariable = activity.application as keum.daniel25.hiddencameradetector.GlobalVal
                globalVariable.adLoader = null
            }

            //clear listview and hide buttons
            activity.binding.historyButton.visibility = View.GONE
            // Dropping the adapter empties any history list shown from an earlier click.
            activity.binding.historyListView.adapter = null
            // v is the clicked view itself, hidden along with the history button and server text.
            v.visibility = View.GONE
            activity.binding.findingServerTextview.visibility = View.GONE
            // The constraint edits target the second horizontal guide line, the history button and
            // the phone info layout, and end with a relayout request on mainLayout.
            var set = ConstraintSet()
            set.c(activity.binding.mainLayout)
            set.g(R.id.horizontal_guide_line_second).d.f = 0.9f
            set.g(R.id.horizontal_guide_line_second).d.e = -1
            set.g(R.id.horizontal_guide_line_second).d.d = -1

            set.b(R.id.history_button, 4)
            set.b(R.id.phone_info_layout, 4)
            set.d(R.id.phone_info_layout, 4, R.id.horizontal_guide_line_second, 3, 0)
            val ib = activity.binding.mainLayout
            set.a(ib)
            ib.setConstraintSet(null)
            ib.requestLayout()
            activity.binding.speedometerFrame.visibility = View.VISIBLE
            activity.speedometer.animateSpeed(100.0, 1200)
            activity.speedometer.animateSpeed(0.0, 1000)
            activity.binding.testServerProvider.text = "Finding test servers..."
            // The runnable gets the activity and runs on a new plain Thread, so onClick returns
            // without waiting for the test.
            val uiTask = SpeedTestRunnable(activity)
            Thread(uiTask).start()
        } else {
            //default

            //initialize graph
            val downloadGraph = activity.downloadGraph!!
            downloadGraph.O.clear()
            downloadGraph.b(false)
            activity.downloadSeries = null
            // Each graph gets a fresh series object before setupGraph attaches it, so data from
            // the previous run is not reused.
            activity.downloadSeries = LineGraphSeries<DataPoint>()
            activity.setupGraph(downloadGraph, activity.downloadSeries!!)
            val uploadGraph = activity.uploadGraph!!
            uploadGraph.O.clear()
            uploadGraph.b(false)
            activity.uploadSeries = null
            activity.uploadSeries = LineGraphSeries<DataPoint>()
            activity.setupGraph(uploadGraph, activity.uploadSeries!!)
            ViewCompat.setElevation(activity.downloadGraphLayout, 0f)
            ViewCompat.setElevation(activity.uploadGraphLayout, 0f)

            //initialize digit
            activity.binding.pingTextView.text = "\u23e4 \u23e4"
            activity.binding.pingTextView.textSize = 14f
            activity.binding.downloadTextView.text = "\u23e4 \u23e4"
            activity.binding.downloadTextView.textSize = 14f
            activity.binding.uploadTextView.text = "\u23e4 \u23e4"
            activity.binding.uploadTextView.textSize = 14f
            activity.binding.testServerProvider.text = "\u23e4 \u23e4"
            activity.binding.testServerProvider.textSize = 13f
            activity.binding.locationText.text = ""
            activity.binding.locationText.textSize = 13f
            activity.binding.ispText.text = ""
            activity.binding.ispText.textSize = 13f
            activity.binding.ipText.text = ""
            activity.binding.ipText.textSize = 13f

            //initialize other views
            activity.binding.restartButton.visibility = View.GONE
            activity.binding.pingInfoLayout.visibility = View.VISIBLE
            activity.binding.restartButton.visibility = View.VISIBLE

            //restore layout constraints
            var set = ConstraintSet()
            set.c(activity.binding.mainLayout)
            set.b(R.id.download_graph_layout, 3)
            set.d(R.id.download_graph_layout, 3, R.id.speedometer_frame, 4, 0)
            set.b(R.id.upload_graph_layout, 4)
            set.d(R.id.upload_graph_layout, 4, R.id.horizontal_guide_line_second, 3, 0)
            set.b(R.id.phone_info_layout, 4) //phone info layout
            set.d(R.id.phone_info_layout, 4, R.id.history_button, 3, 0)
            set.b(R.id.history_button, 4) //previous record button
            set.d(R.id.history_button, 4, R.id.horizontal_guide_line_second, 3, 0)
            set.b(R.id.start_button, 3)
            set.d(R.id.start_button, 3, R.id.horizontal_guide_line_second, 4, 1)
            val ib = activity.binding.mainLayout
            set.a(ib)
            ib.setConstraintSet(null)
            ib.requestLayout()

            //speedometer end animation - reset speedometer
            activity.speedometer.animateSpeed(100.0, 1200)
            activity.speedometer.animateSpeed(0.0, 1000)

            // Final visibility after the reset: history and start buttons shown, restart button
            // hidden, speedometer frame shown.
            activity.binding.historyButton.visibility = View.VISIBLE
            activity.binding.restartButton.visibility = View.GONE
            activity.binding.startButton.visibility = View.VISIBLE

            activity.binding.speedometerFrame.visibility = View.VISIBLE
            //run the follow-up UI task after 2 seconds
            Handler(Looper.getMainLooper()).postDelayed(SpeedTestUiTask(activity, 3), 2000)


        }
    }

}
