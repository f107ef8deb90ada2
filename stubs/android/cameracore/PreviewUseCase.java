// Stand-in for CameraX's Preview: its default settings. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package cameracore;

public final class PreviewUseCase {
    public static final PreviewDefaults DEFAULT_SETTINGS = new PreviewDefaults();
}
