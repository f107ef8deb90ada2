// Stand-in for AndroidX AppCompat's MenuItemImpl: a MenuItem, as SpeedTestRunnable case 0 reads it.
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package speedtest.tasks;

import android.view.MenuItem;

public abstract class MenuEntry implements MenuItem {
}
