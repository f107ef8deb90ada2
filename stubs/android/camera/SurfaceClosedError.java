// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException: the closed surface.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package camera;

public final class SurfaceClosedError extends Exception {
    public ManagedSurface surface;
}
