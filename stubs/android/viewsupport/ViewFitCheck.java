// Stand-in for AndroidX core's ViewCompat.getFitsSystemWindows: hands on to View. Compile-level:
// only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches
// it.
package viewsupport;

import android.view.View;

public final class ViewFitCheck {
    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
