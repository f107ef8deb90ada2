// Stand-in for CameraX's GL-thread executor: runs tasks on its handler's thread. Compile-level:
// only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches
// it.
package common;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ThreadExecutor implements Executor {
    public Handler handler;

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
