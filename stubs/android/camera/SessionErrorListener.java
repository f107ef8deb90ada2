// Stand-in for CameraX's SessionConfig.ErrorListener. SwitchingDelegate posts one to DispatchTask
// kind 7, which runs it as a DeferredAction, so it is one. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camera;

import cameraimpl.DeferredAction;

public interface SessionErrorListener extends DeferredAction {
}
