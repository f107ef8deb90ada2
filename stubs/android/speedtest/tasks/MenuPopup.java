// Stand-in for AndroidX AppCompat's MenuPopup: the close-immediately flag SpeedTestRunnable case 0
// sets. Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the
// app never reaches it.
package speedtest.tasks;

public class MenuPopup {
    public boolean shouldCloseImmediately;
}
