// Stand-in for AndroidX AppCompat's MenuBuilder.Callback. Compile-level: only app/core,
// app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package speedtest.tasks;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuChanged(MenuModel menu);

    boolean onItemSelected(MenuModel menu, MenuItem item);
}
