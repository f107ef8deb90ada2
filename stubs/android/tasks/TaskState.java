// Stand-in for Play services' Task implementation: completion, cancellation and failure under a
// lock. Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and
// the app never reaches it.
package tasks;

public final class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception failure;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && failure == null;
        }
    }

    public void complete(Object result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
    }
}
