// Stand-in for AndroidX AppCompat's Toolbar item-click listener it sets on its ActionMenuView.
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package app.core;

public class ToolbarDelegate implements androidx.appcompat.widget.p_2 {
    /** The Toolbar this listener belongs to. */
    public Object target;
}
