// Stand-in for CameraX's Quirk (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camera;

public interface DeviceQuirk {
}
