// Stand-in for AndroidX core's OnApplyWindowInsetsListener. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsWrapper applyWindowInsets(View view, InsetsWrapper insets);
}
