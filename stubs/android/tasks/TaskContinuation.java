// Stand-in for Play services' Continuation. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package tasks;

public interface TaskContinuation {
    Object mapAppSetIdError(TaskState task);
}
