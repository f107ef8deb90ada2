// Stand-in for an AndroidX core font entry as SwitchingDelegate reads it (weight and italic).
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package entries;

public final class PriorityEntry {
    public int priority;
    public boolean checked;
}
