// Stand-in for a CameraX camera2 session update (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camerasession;

public final class SessionUpdate {
}
