// Stand-in for AndroidX CoordinatorLayout.LayoutParams: the child's behavior. Compile-level: only
// app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package layout;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends ViewGroup.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
