// Stand-in for CameraX's Camera2CameraImpl as DispatchTask cases 5-6 use it. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
// There is no capture session behind it, so updateCaptureSession has nothing to update.
package camerasession;

import android.util.Log;

public final class CameraSessionImpl {
    public RepeatingSession repeatingSession;
    public final AttachState attachState = new AttachState();

    public static String idFor(RepeatingSession session) {
        return session.getClass().getName() + session.hashCode();
    }

    public void log(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void updateCaptureSession() {
    }
}
