// Stand-in for Play services' Tasks.forException: a task already failed with the error.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package taskutil;

import tasks.TaskState;

public final class TaskFactories {
    public static TaskState failed(Exception error) {
        TaskState task = new TaskState();
        synchronized (task.lock) {
            task.complete = true;
            task.failure = error;
        }
        return task;
    }
}
