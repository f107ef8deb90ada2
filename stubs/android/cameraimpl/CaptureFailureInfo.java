// Stand-in for CameraX's CameraCaptureFailure (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package cameraimpl;

public final class CaptureFailureInfo {
}
