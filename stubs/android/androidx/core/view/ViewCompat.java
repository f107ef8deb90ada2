// Stand-in for AndroidX ViewCompat: isLaidOut and setElevation, handed on to the View.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
