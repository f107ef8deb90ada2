// Stand-in for Play services' TaskCompletionSource: its task. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package tasks;

public final class CompletionSource {
    public final TaskState task = new TaskState();
}
