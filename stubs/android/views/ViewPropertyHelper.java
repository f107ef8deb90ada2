// Stand-in for AndroidX ViewCompat.setElevation under a readable name: hands on to the View.
package views;

import android.view.View;

public final class ViewPropertyHelper {
    private ViewPropertyHelper() {
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
