// Stand-in for AndroidX Fragment's transition helper: g = a view's bounds on screen. Compile-level:
// only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches
// it.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public final class b1_2 {
    public static void g(View view, Rect outRect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        outRect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
