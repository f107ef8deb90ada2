// Stand-in for Google Mobile Ads IMobileAdsSettingManager (obfuscated n3.b1_2): keeps what
// GlobalVal hands it and reports the end of initialisation to its listener; no remote service.
package n3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.el;

public final class b1_2 {
    public final Context context;
    private h2_2 initializationListener;
    private el adapterCreator;
    private t2_2 requestConfiguration;

    public b1_2(Context context) {
        this.context = context;
    }

    /** Sets the listener told when initialisation ends. */
    public void A0(h2_2 listener) throws RemoteException {
        this.initializationListener = listener;
    }

    /** Sets the mediation adapter creator. */
    public void V2(el creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    /** Sets the request configuration. */
    public void u2(t2_2 configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }

    /** Initialises: there are no adapters to start, so it ends at once and tells the listener. */
    void initialize() {
        if (this.initializationListener != null) {
            this.initializationListener.onInitialized();
        }
    }
}
