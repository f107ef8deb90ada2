/*
 * Handles the two menu buttons that need no camera: caseIndex 0 opens the EMF detector directly,
 * and any other value starts the speed test. The speed test first checks that the active network
 * has Wi-Fi, cellular or Ethernet transport. Without one it shows a need-internet dialog;
 * otherwise it starts a ServerListFetcher stored on the application and opens
 * InternetSpeedTestActivity.
 */
package keum.daniel25.hiddencameradetector

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import dialogs.AlertDialogBuilder
import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity
import app.speedtest.ServerListFetcher

class MainMenuClickListener(private val activity: MainActivity, private val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex){
            0 -> { //EMF Detector
                (activity.application as GlobalVal).serverError = false
                activity.startActivity(Intent(activity, EmfDetectorActivity::class.java))
            }
            else -> { //Speed Test
                var result = false
                try {
                    val connectivityManager: ConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // With no active network, the capabilities are null, so result stays false and
                    // the dialog is shown.
                    if (networkCapabilities != null) {
                        result = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                } catch (e: InterruptedException) { }
                if(!result){
                    AlertDialogBuilder(activity).apply {
                        setMessage(R.string.need_internet_connection)
                        setPositiveButton(android.R.string.ok, DismissDialogListener(2))
                    }.create().show()
                } else {
                    (activity.application as GlobalVal).serverError = false
                    // serverError is cleared before this attempt and set true only if creating or
                    // starting the fetcher, or starting the activity, throws. The fetcher is
                    // stored on the application before start() is called.
                    try {
                        (activity.application as GlobalVal).serverListFetcher = ServerListFetcher()
                        (activity.application as GlobalVal).serverListFetcher!!.start()
                        activity.startActivity(Intent(activity, InternetSpeedTestActivity::class.java))
                    } catch (e: Exception){
                        (activity.application as GlobalVal).serverError = true
                        AlertDialogBuilder(activity).apply {
                            setMessage(R.string.server_connection_error)
                            setPositiveButton(android.R.string.ok, DismissDialogListener(3))
                        }.create().show()
                    }
                }
            }
        }
    }

}
