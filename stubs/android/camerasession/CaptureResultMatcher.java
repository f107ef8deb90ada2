// Stand-in for CameraX's capture-result check. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camerasession;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultMatcher {
    boolean matches(TotalCaptureResult result);
}
