// Stand-in for AndroidX AppCompat's ActionMenuView: the fields app.core.SwitchingDelegate reads.
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package androidx.appcompat.widget;

import speedtest.tasks.MenuCallback;

public class ActionMenuView {
    /** The presenter. */
    public m_2 k0;
    public MenuCallback m0;
    /** The menu-item click listener. */
    public p_2 r0;
}
