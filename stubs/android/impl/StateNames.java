// Stand-in for CameraX's capture-session state helpers: a state's ordinal and name. Compile-level:
// only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches
// it.
package impl;

public final class StateNames {
    public static int ordinalOf(Enum state) {
        return state.ordinal();
    }

    public static String nameOf(Enum state) {
        return state.name();
    }
}
