// Stand-in for AndroidX AppCompat's MenuItemHoverListener (enter c, exit g). Compile-level: only
// app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package androidx.appcompat.widget;

import android.view.MenuItem;
import speedtest.tasks.MenuEntry;
import speedtest.tasks.MenuModel;

public interface l2_2 {
    void c(MenuModel menu, MenuEntry item);

    void g(MenuModel menu, MenuItem item);
}
