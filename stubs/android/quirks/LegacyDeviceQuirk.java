// Stand-in for a CameraX device quirk (class literal only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package quirks;

import camera.DeviceQuirk;

public final class LegacyDeviceQuirk implements DeviceQuirk {
}
