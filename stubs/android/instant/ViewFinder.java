// Stand-in for Play services' InstantApps check: hands on to PackageManager.isInstantApp.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package instant;

import android.content.Context;

public final class ViewFinder {
    public static boolean checkInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
