// Stand-in for a CameraX shared holder ContextDelegate type 21 keeps (no member is used).
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package store;

public final class SharedStore {
}
