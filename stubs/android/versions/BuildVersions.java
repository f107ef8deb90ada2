// Stand-in for AndroidX core's BuildCompat: isAtLeastT = API 33 or later. Compile-level: only
// app.core.LocaleMetadataSyncTask name it, and the app never reaches it.
package versions;

import android.os.Build;

public final class BuildVersions {
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
