// Stand-in for AndroidX WorkManager's PackageManagerHelper: enables or disables a component through
// the PackageManager. Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9
// name it, and the app never reaches it.
package utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageManagerHelper {
    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component.getName()),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
