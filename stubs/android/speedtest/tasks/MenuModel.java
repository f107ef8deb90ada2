// Stand-in for AndroidX AppCompat's MenuBuilder (the members SpeedTestRunnable case 0 and
// app.core.SwitchingDelegate use). Compile-level: only app/core, app/settings and SpeedTestRunnable
// cases 0-9 name it, and the app never reaches it. There are no menus behind it: close does nothing
// and no item action is performed.
package speedtest.tasks;

import android.view.MenuItem;

public class MenuModel {
    public void close(boolean allMenusAreClosing) {
    }

    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        return false;
    }
}
