// Stand-in for AndroidX AppCompatActivity (androidx.appcompat.app.AppCompatActivity is a Kotlin type alias
// of this one class), on androidx.activity.ComponentActivity, which holds the back dispatcher, the
// permission requests and the fragment manager.
package app.core

import android.view.View
import androidx.activity.ComponentActivity

open class BaseActivity : ComponentActivity() {
    /** Written in Kotlin so that, as with AppCompatActivity, Kotlin callers get the view type they ask for. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T
}
