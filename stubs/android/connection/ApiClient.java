// Stand-in for Play services' Api.Client (type only). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package connection;

public interface ApiClient {
}
