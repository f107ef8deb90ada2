// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl: the context it was made for.
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package app.core;

import android.content.Context;

public class ButtonClickListenerImpl extends ButtonClickListener {
    public Context context;
}
