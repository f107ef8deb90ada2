// Stand-in for Play services' binder proxy base (obfuscated ba): writes the interface token,
// transacts on the remote binder and reads the reply's exception. Compile-level: only app/core and
// app/settings name it, and the app never reaches it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ba implements IInterface {
    /** The remote binder. */
    public final IBinder P;
    /** The interface descriptor. */
    public final String Q;

    public ba(IBinder remote, String descriptor, int kind) {
        this.P = remote;
        this.Q = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return P;
    }

    /** A new request parcel headed by the interface token. */
    public Parcel c0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(Q);
        return data;
    }

    /** Sends the request and returns the reply; the request is recycled. */
    public Parcel b0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            P.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the request with no reply value; a RemoteException leaves it undeclared, as callers expect. */
    public void H1(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            P.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw ba.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
