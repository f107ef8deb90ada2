// Stand-in for AndroidX ViewCompat under an obfuscated name: s is setElevation, the one function
// views.ViewPropertyHelper.setElevation.
package i1;

import android.view.View;

import views.ViewPropertyHelper;

public final class m0_2 {
    private m0_2() {
    }

    public static void s(View view, float elevation) {
        ViewPropertyHelper.setElevation(view, elevation);
    }
}
