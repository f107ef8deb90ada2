// Stand-in for CameraX's DeferrableSurface as SwitchingDelegate names it (type only).
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package camera;

public final class ManagedSurface {
}
