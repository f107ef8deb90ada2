// Stand-in for CameraX's Camera2CameraInfoImpl: the camera id. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package impl;

public final class CameraIdentity {
    public String cameraId;
}
