// Stand-in for AndroidX AppCompat's CascadingMenuInfo as SwitchingDelegate names it; one object
// with MenuInfo (SwitchingDelegate hands it to SpeedTestRunnable, which reads it as MenuInfo).
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package speedtest.tasks;

public final class VisibleMenu extends MenuInfo {
}
