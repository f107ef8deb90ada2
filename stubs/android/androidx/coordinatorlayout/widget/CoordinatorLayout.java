// Stand-in for AndroidX CoordinatorLayout: a ViewGroup with the last insets (e0) and the
// draw-status-bar flag (f0) app.core.ContextDelegate sets. Compile-level: only app/core,
// app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import viewsupport.InsetsWrapper;

public abstract class CoordinatorLayout extends ViewGroup {
    public InsetsWrapper e0;
    public boolean f0;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
