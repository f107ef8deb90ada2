// Stand-in for Play services' OnConnectionFailedListener. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package connection;

import status.ConnectionOutcome;

public interface ConnectionFailureListener {
    void dispatchEvent(ConnectionOutcome outcome);
}
