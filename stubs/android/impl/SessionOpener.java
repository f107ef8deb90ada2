// Stand-in for CameraX's SynchronizedCaptureSessionOpener: stop(). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package impl;

public interface SessionOpener {
    void stop();
}
