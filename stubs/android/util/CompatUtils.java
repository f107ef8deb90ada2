// Stand-in for AndroidX core's Preconditions.checkState and HandlerCompat.createAsync.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package util;

import android.os.Handler;
import android.os.Looper;

public final class CompatUtils {
    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static Handler asyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
