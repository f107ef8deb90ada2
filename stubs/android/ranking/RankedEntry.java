// Stand-in for an AndroidX core font entry as ContextDelegate reads it (weight and italic).
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package ranking;

public final class RankedEntry {
    public int priority;
    public boolean checked;
}
