// Stand-in for AndroidX AppCompatActivity (the names androidx.appcompat.app.AppCompatActivity and
// app.core.n_2 are Kotlin type aliases of this one class): an android.app.Activity that owns its
// lifecycle, a back dispatcher (back goes to the last enabled callback, else the activity finishes),
// permission requests registered for a result, and the support fragment manager.
package app.core

import android.app.Activity
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import contract.ResultContract

open class BaseActivity : Activity(), LifecycleOwner {
    val onBackPressedDispatcher = OnBackPressedDispatcher { finish() }
    private val resultContracts = ArrayList<ResultContract>()
    private val resultCallbacks = ArrayList<ActivityResultCallback<Any?>>()
    val supportFragmentManager: FragmentManager by lazy { FragmentManager(this) }

    /** Written in Kotlin so that, as with AppCompatActivity, Kotlin callers get the view type they ask for. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** May be called while the activity is being constructed; the launcher is used later. */
    @Suppress("UNCHECKED_CAST")
    fun registerForActivityResult(contract: ResultContract, callback: ActivityResultCallback<*>): ActivityResultLauncher {
        resultContracts.add(contract)
        resultCallbacks.add(callback as ActivityResultCallback<Any?>)
        return ActivityResultLauncher(this, resultContracts.size - 1)
    }

    /** Called by a launcher: answers at once when the result is already known, else asks the framework. */
    fun launchRequest(requestCode: Int, input: Any?) {
        val contract = resultContracts[requestCode]
        val known = contract.synchronousResult(this, input)
        if (known != null) {
            resultCallbacks[requestCode].onActivityResult(known)
            return
        }
        requestPermissions(contract.permissions(input), requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode >= 0 && requestCode < resultContracts.size) {
            resultCallbacks[requestCode].onActivityResult(resultContracts[requestCode].parseResult(grantResults))
        }
    }
}
