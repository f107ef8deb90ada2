// Stand-in for CameraX's CameraCaptureCallback: both events do nothing unless overridden.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package cameraimpl;

public abstract class CaptureCallback {
    public void onCaptureFailed(CaptureFailureInfo failure) {
    }

    public void onCaptureCompleted(CaptureResultInfo result) {
    }
}
