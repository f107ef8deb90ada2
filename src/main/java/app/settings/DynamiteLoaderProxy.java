/*
 * Client-side Binder proxy for the loader interface named by the descriptor passed to the
 * superclass. Each method takes a parcel from c0, writes its arguments in a fixed order, hands the
 * parcel to b0 with a method-specific code, and passes the reply to d_2.q for the result. The
 * write order and the code in each method must match what the receiving side reads.
 */
package app.settings;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ba;

public final class DynamiteLoaderProxy extends ba {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 2);
    }

    public final j4.a_2 loadModule(j4.b_2 wrapper, String str, int i) throws RemoteException {
        Parcel parcel = c0();
        o4.b_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return androidx.activity.d_2.q(b0(parcel, 2));
    }

    public final j4.a_2 loadModuleWithFallback(j4.b_2 wrapper, String str, int i, j4.b_2 secondWrapper) throws RemoteException {
        Parcel parcel = c0();
        o4.b_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        o4.b_2.b(parcel, secondWrapper);
        return androidx.activity.d_2.q(b0(parcel, 8));
    }

    public final j4.a_2 createModuleContext(j4.b_2 wrapper, String str, int i) throws RemoteException {
        Parcel parcel = c0();
        o4.b_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return androidx.activity.d_2.q(b0(parcel, 4));
    }

    public final j4.a_2 loadModuleWithDelay(j4.b_2 wrapper, String str, boolean z, long l) throws RemoteException {
        Parcel parcel = c0();
        o4.b_2.b(parcel, wrapper);
        parcel.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false, ahead of the long.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(l);
        return androidx.activity.d_2.q(b0(parcel, 7));
    }
}
