// Stand-in for a Play services service proxy built on the binder proxy base. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package remote;

import android.os.IBinder;
import com.google.android.gms.internal.ads.ba;

public class RemoteProxy extends ba {
    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
