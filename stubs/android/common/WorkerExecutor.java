// Stand-in for AndroidX AppCompat's thread-per-task executor (AppLocalesStorageHelper): each task
// on a new thread. Compile-level: only app.core.SerialExecutor names it, and the app never reaches
// it.
package common;

import java.util.concurrent.Executor;

public final class WorkerExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
