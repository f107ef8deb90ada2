// Stand-in for AndroidX AppCompat's CascadingMenuInfo as SpeedTestRunnable case 0 reads it.
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package speedtest.tasks;

public class MenuInfo {
    public MenuModel menu;
}
