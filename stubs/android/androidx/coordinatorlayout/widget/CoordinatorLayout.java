// Stand-in for AndroidX CoordinatorLayout: a ViewGroup with the last insets (e0), the
// draw-status-bar flag (f0) app.core.ContextDelegate sets, and the child Behavior that insets are
// dispatched to. Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name
// it, and the app never reaches it.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import viewsupport.InsetsWrapper;

public abstract class CoordinatorLayout extends ViewGroup {
    public InsetsWrapper e0;
    public boolean f0;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public static class Behavior {
        /** By default a behavior leaves the insets as they are. */
        public InsetsWrapper onApplyWindowInsets(CoordinatorLayout parent, View child, InsetsWrapper insets) {
            return insets;
        }
    }
}
