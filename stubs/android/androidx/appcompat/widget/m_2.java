// Stand-in for AndroidX AppCompat's ActionMenuPresenter. Compile-level: only app/core, app/settings
// and SpeedTestRunnable cases 0-9 name it, and the app never reaches it. k() tells whether the
// overflow menu shows; the stand-in has none.
package androidx.appcompat.widget;

public class m_2 {
    public boolean k() {
        return false;
    }
}
