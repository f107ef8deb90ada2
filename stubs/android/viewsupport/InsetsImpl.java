// Stand-in for AndroidX core's WindowInsetsCompat.Impl: holds android.view.WindowInsets.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package viewsupport;

import android.view.WindowInsets;

public final class InsetsImpl {
    public WindowInsets insets;

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
