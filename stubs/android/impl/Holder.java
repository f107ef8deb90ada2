// Stand-in for a CameraX reference cell (its value). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package impl;

public final class Holder {
    public Object value;
}
