// Stand-in for AndroidX AppCompat's ToolbarActionBar: the window callback menu picks go to.
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package app.core;

import android.view.Window;

public final class ActionBarBridge {
    public Window.Callback windowCallback;
}
