// Stand-in for CameraX's Preview.Defaults (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package cameracore;

public final class PreviewDefaults {
}
