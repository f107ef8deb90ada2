/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped in a DispatchTask of type 0, which calls scheduleNext when it finishes, so the next task
 * is handed to the delegate only after the previous one ends.
 */
package app.core;

import common.WorkerExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final Object lock = new Object();
    public final ArrayDeque pendingTasks = new ArrayDeque();
    /**
     * Non-null from the moment a task is handed to the delegate until the queue is found empty.
     */
    public Runnable active;

    public SerialExecutor(WorkerExecutor executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.pendingTasks.add(new DispatchTask(this, 0, runnable));
            // A new task starts directly only when nothing is active; otherwise the running task's
            // completion picks it up.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable dispatchTask = (Runnable) this.pendingTasks.poll();
            this.active = dispatchTask;
            if (dispatchTask != null) {
                this.delegate.execute(dispatchTask);
            }
        }
    }
}
