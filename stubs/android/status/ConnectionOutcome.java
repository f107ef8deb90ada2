// Stand-in for Play services' ConnectionResult (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package status;

public final class ConnectionOutcome {
}
