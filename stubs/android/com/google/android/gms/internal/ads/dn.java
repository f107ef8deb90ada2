// Stand-in for Google Mobile Ads NativeAd (obfuscated dn): a is the ad's remote part, u() destroys it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class dn {
    public Remote a;

    public interface Remote {
        void u() throws RemoteException;
    }
}
