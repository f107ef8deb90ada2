// Stand-in for CameraX's CameraXExecutors: the direct executor runs a task on the calling thread.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package executors;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
