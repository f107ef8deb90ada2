// Stand-in for CameraX's CameraCaptureResult (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package cameraimpl;

public final class CaptureResultInfo {
}
