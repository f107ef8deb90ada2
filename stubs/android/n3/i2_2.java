// Stand-in for Google Mobile Ads MobileAdsSettingManager (obfuscated n3.i2_2): the process-wide
// initialisation state that GlobalVal.onCreate drives; no network, no remote service.
package n3;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class i2_2 {
    private static i2_2 instance;

    /** Lock for a, b and e. */
    public final Object c = new Object();
    /** Initialisation is running. */
    public boolean a;
    /** Initialisation has completed. */
    public boolean b;
    /** Lock held while the settings service is set up. */
    public final Object d = new Object();
    /** Listeners waiting for the end of initialisation. */
    public final ArrayList<OnInitializationCompleteListener> e = new ArrayList<>();
    /** The settings service, made by c(Context). */
    public b1_2 f;
    /** The request configuration sent to the service. */
    public final com.google.android.gms.ads.RequestConfiguration h = new com.google.android.gms.ads.RequestConfiguration();

    public static i2_2 e() {
        synchronized (i2_2.class) {
            if (instance == null) {
                instance = new i2_2();
            }
            return instance;
        }
    }

    /** Whether initialisation has completed. */
    public boolean d() {
        synchronized (this.c) {
            return this.b;
        }
    }

    /** Makes the settings service if there is none yet. */
    public void c(Context context) {
        if (this.f == null) {
            this.f = new b1_2(context.getApplicationContext());
        }
    }

    /** Runs the initialisation on the calling thread. */
    public void g(Context context) {
        c(context);
        this.f.initialize();
    }

    /** Called by the service's listener (h2_2): marks the end and tells every waiting listener. */
    void onInitialized() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (this.c) {
            this.a = false;
            this.b = true;
            waiting = new ArrayList<>(this.e);
            this.e.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
