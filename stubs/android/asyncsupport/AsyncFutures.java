// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.getFuture as DispatchTask case
// 1 calls it. Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it,
// and the app never reaches it. No camera control sits behind it, so there is no future to hand
// out.
package asyncsupport;

import camerasession.SessionUpdateTask;
import java.util.concurrent.Future;

public final class AsyncFutures {
    public static Future submit(SessionUpdateTask task) {
        return null;
    }
}
