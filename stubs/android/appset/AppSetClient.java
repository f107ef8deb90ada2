// Stand-in for Play services' app set id client: the fallback it asks again. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package appset;

public final class AppSetClient {
    public AppSetSource fallback;
}
