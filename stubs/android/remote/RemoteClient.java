// Stand-in for a Play services GmsClient, an ApiClient. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package remote;

import connection.ApiClient;
import connection.BaseClient;

public class RemoteClient extends BaseClient implements ApiClient {
}
