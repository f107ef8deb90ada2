// Stand-in for CameraX's Observable.Observer-style receiver. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package cameraimpl;

public interface UpdateReceiver {
    void receive(Object update);
}
