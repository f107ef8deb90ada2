// Stand-in for AndroidX ViewCompat under an obfuscated name: c is isLaidOut, handed on to the View.
package i1;

import android.view.View;

public final class j0_2 {
    private j0_2() {
    }

    public static boolean c(View view) {
        return view.isLaidOut();
    }
}
