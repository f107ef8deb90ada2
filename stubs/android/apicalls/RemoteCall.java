// Stand-in for Play services' RemoteCall. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package apicalls;

import connection.ApiClient;

public interface RemoteCall {
    void sendParcelable(ApiClient client, Object completionSource);
}
