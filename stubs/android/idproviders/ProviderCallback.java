// Stand-in for a Play services callback interface SwitchingDelegate implements (no member is
// called). Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and
// the app never reaches it.
package idproviders;

public interface ProviderCallback {
}
