// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package completion;

public interface CompleterResolver {
    Object setResult(Completer completer);
}
