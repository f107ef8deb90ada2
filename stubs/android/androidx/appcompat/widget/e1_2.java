// Stand-in for an AndroidX AppCompat listener interface app.core.ContextDelegate implements (no
// member is called). Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9
// name it, and the app never reaches it.
package androidx.appcompat.widget;

public interface e1_2 {
}
