// Stand-in for Play services' ObjectWrapper (obfuscated j4.b_2): a local binder.
// Compile-level: only app/core and app/settings name it, and the app never reaches it.
package j4;

import android.os.Binder;
import android.os.IBinder;

public final class b_2 extends Binder implements a_2 {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
