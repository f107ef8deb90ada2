// Stand-in for Play services' BaseGmsClient: its connected service. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package connection;

public class BaseClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
