// Stand-in for AndroidX AppCompat's Toolbar: the fields app.core.SwitchingDelegate reads.
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;
import speedtest.tasks.MenuCallback;

public class Toolbar {
    /** The menu view. */
    public ActionMenuView O;
    /** The menu providers. */
    public MenuHostHelper x0;
    public MenuCallback F0;
    /** The menu-item click listener. */
    public b4_2 z0;
}
