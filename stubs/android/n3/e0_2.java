// Stand-in for Google Mobile Ads' IAdLoaderBuilder (obfuscated n3.e0_2): registers native
// listeners and builds the loader; loads answer "no fill" without network, so no listener is told.
package n3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.di;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import p3.h0_2;

public final class e0_2 {
    public final String adUnitId;
    public final ArrayList<di> nativeListeners = new ArrayList<>();

    public e0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Adds a native-ad listener. */
    public void u0(di listener) throws RemoteException {
        this.nativeListeners.add(listener);
    }

    /** Builds the loader. */
    public AdLoaderService d() throws RemoteException {
        return new NativeLoader(this.adUnitId, new ArrayList<>(this.nativeListeners));
    }

    static final class NativeLoader implements AdLoaderService {
        final String adUnitId;
        final ArrayList<di> listeners;

        NativeLoader(String adUnitId, ArrayList<di> listeners) {
            this.adUnitId = adUnitId;
            this.listeners = listeners;
        }

        @Override
        public void load(AdRequest.Builder request) {
            h0_2.e("No fill for native ad unit " + this.adUnitId);
        }
    }
}
