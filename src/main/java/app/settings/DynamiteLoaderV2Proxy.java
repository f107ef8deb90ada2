/*
 * Binder proxy for the second loader interface descriptor. Both methods write the same layout:
 * wrapper, string, int, then a second wrapper. They differ only in the code given to b0, 2 or 3,
 * so the receiver tells them apart by that code alone.
 */
package app.settings;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ba;

public final class DynamiteLoaderV2Proxy extends ba {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 2);
    }

    public final j4.a_2 loadModuleWithFallback(j4.b_2 wrapper, String str, int i, j4.b_2 secondWrapper) throws RemoteException {
        Parcel parcel = c0();
        o4.b_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        o4.b_2.b(parcel, secondWrapper);
        return androidx.activity.d_2.q(b0(parcel, 2));
    }

    public final j4.a_2 loadModuleFromRemote(j4.b_2 wrapper, String str, int i, j4.b_2 secondWrapper) throws RemoteException {
        Parcel parcel = c0();
        o4.b_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        o4.b_2.b(parcel, secondWrapper);
        return androidx.activity.d_2.q(b0(parcel, 3));
    }
}
