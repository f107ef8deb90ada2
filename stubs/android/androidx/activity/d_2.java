// Stand-in for the R8 helper class the app's copy of AndroidX Activity names
// (androidx.activity.d_2). A(Object) is the call R8 leaves before a throw null; q reads a strong
// binder reply as an object wrapper. Compile-level: only app/core, app/settings and
// SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package androidx.activity;

import android.os.IBinder;
import android.os.Parcel;
import j4.a_2;

public final class d_2 {
    public static void A(Object value) {
    }

    /** Reads the reply's strong binder as an object wrapper and recycles the reply. */
    public static a_2 q(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
