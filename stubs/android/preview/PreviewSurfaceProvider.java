// Stand-in for CameraX's Preview.SurfaceProvider (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package preview;

public interface PreviewSurfaceProvider {
}
