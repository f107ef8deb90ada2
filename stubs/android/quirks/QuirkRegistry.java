// Stand-in for CameraX's DeviceQuirks. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
// The stand-in device has no quirks, so no quirk of any class is found.
package quirks;

public final class QuirkRegistry {
    public static Object get(Class type) {
        return null;
    }
}
