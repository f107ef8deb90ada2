// Stand-in for Play services' Status: its code. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package apierrors;

public final class ApiStatus {
    public int code;
}
