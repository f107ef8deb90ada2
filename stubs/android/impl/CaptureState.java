// Stand-in for CameraX's capture-session state holder: its phase. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package impl;

public final class CaptureState {
    public int phase;
}
