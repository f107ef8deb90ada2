// Stand-in for CameraX's Camera2CameraImpl as SwitchingDelegate type 5 uses it: its state and log.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package impl;

import android.util.Log;
import camerasession.AttachState;
import state.StateError;

public final class CameraController {
    public final AttachState attachState = new AttachState();
    public int internalState;
    public StateError error;
    public CameraIdentity cameraInfo;
    public CaptureState captureState;

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void setStateWithError(int state, StateError error, boolean notify) {
        internalState = state;
        this.error = error;
    }

    public void moveToState(int state) {
        internalState = state;
    }
}
