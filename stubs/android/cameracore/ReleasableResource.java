// Stand-in for a CameraX resource with release(). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package cameracore;

public interface ReleasableResource {
    void release();
}
