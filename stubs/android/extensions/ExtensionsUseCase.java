// Stand-in for CameraX Extensions' use case (class literal only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package extensions;

public final class ExtensionsUseCase {
}
