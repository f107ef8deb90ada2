// Stand-in for CameraX's CaptureSession: lock, opener, state. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it. No
// camera session is open, so finishClose has nothing to close.
package impl;

public final class CaptureSessionImpl {
    public final Object lock = new Object();
    public final Holder openerRef = new Holder();
    public Enum state;

    public void finishClose() {
    }
}
