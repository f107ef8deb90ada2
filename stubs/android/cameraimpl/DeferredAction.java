// Stand-in for a CameraX deferred action run by DispatchTask case 7. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package cameraimpl;

public interface DeferredAction {
    void perform();
}
