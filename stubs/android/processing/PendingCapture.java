// Stand-in for CameraX's pending still-capture request (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package processing;

public final class PendingCapture {
}
