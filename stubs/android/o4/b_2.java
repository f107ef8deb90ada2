// Stand-in for Play services' parcel helper (obfuscated o4.b_2): b writes an interface as a strong
// binder. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package o4;

import android.os.IInterface;
import android.os.Parcel;

public final class b_2 {
    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
