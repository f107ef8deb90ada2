// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer (type only).
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package completion;

public class Completer {
}
