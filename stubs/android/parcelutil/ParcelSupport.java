// Stand-in for Play services' parcel helper class (its marker field). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package parcelutil;

public final class ParcelSupport {
    public static int marker;
}
