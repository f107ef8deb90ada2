// Stand-in for CameraX's session-update future resolver: the control and its update number.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package camerasession;

public final class SessionUpdateTask {
    public final CameraControlCore control;
    public final long sessionUpdateId;

    public SessionUpdateTask(CameraControlCore control, long sessionUpdateId) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
    }
}
