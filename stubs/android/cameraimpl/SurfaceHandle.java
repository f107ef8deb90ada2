// Stand-in for CameraX's DeferrableSurface: the counters and state DispatchTask case 18 reads.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package cameraimpl;

import android.util.Log;
import android.util.Size;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class SurfaceHandle {
    public static final Size DEFAULT_SIZE = new Size(0, 0);
    public static final AtomicInteger usedCount = new AtomicInteger(0);
    public static final AtomicInteger totalCount = new AtomicInteger(0);

    public final Object lock = new Object();
    public Future terminationFuture;
    public boolean closed;
    public int useCount;

    public void logCounts(int used, int total, String message) {
        Log.d("DeferrableSurface", message + " [total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
