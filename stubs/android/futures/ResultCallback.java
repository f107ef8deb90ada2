// Stand-in for Guava's FutureCallback as CameraX uses it (success onComplete, failure
// onSessionError). Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name
// it, and the app never reaches it.
package futures;

public interface ResultCallback {
    void onComplete(Object result);

    void onSessionError(Throwable error);
}
