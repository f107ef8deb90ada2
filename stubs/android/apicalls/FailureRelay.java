// Stand-in for Play services' connection-failure relay. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package apicalls;

import status.ConnectionOutcome;

public interface FailureRelay {
    void relayFailure(ConnectionOutcome outcome);
}
