// Stand-in for CameraX's Camera2CameraControlImpl: updateSession hands out the next session-update
// number. Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and
// the app never reaches it.
package camerasession;

public final class CameraControlCore {
    public long sessionUpdateId;

    public synchronized long updateSession() {
        return ++sessionUpdateId;
    }
}
