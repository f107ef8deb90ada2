// Stand-in for CameraX's UseCaseConfig.Builder. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camera;

public interface UseCaseSettingsBuilder {
    MutableOptions getConfig();

    UseCaseSettings toWrapper();
}
