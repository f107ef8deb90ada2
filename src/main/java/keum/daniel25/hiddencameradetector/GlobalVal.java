/*
 * Application subclass that, when the app is created, registers an initialization listener with
 * the mobile ads settings manager and may start its setup. It then reads the ad unit ids from
 * resources and builds one request for native ads and one for banner ads. Flag checks and listener
 * registration happen under the manager's lock c. Only the call that sets flag a runs the setup,
 * under lock d. Feature flags then pick a background executor or the calling thread for the last
 * step.
 */
package keum.daniel25.hiddencameradetector;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.sr;

import java.util.ArrayList;

import n3.b1_2;
import n3.g2_2;
import n3.h2_2;
import n3.i2_2;
import n3.q_2;
import n3.t2_2;
import p3.h0_2;

public final class GlobalVal extends Application {
    public InterstitialAd adLoader;

    public String nativeAdUnitId;
    public String bannerAdUnitId;

    public String interstitialAdUnitID;

    public AdRequest nativeAdRequest;
    public boolean adsEnabled;
    public AdRequest bannerAdRequest;


    public AdSize adRequestOptions;
    public app.speedtest.ServerListFetcher serverListFetcher;
    public boolean serverError;
    public static final int DEFAULT_VALUE = 0;

    public GlobalVal() {
        // Ads start out enabled.
        this.adsEnabled = true;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AdsInitializationListener listener = new AdsInitializationListener();
        i2_2 mobileAdsSettingManager = i2_2.e();
        // Only the first caller starts the initialization; later callers just register the listener
        boolean startInitialization = false;
        synchronized (mobileAdsSettingManager.c) {
            if (mobileAdsSettingManager.a) {
                ((ArrayList) mobileAdsSettingManager.e).add(listener);
            } else if (mobileAdsSettingManager.b) {
                mobileAdsSettingManager.d();
            } else {
                mobileAdsSettingManager.a = true;
                ((ArrayList) mobileAdsSettingManager.e).add(listener);
                startInitialization = true;
            }
        }
        // The setup runs after lock c is released, so callers waiting on lock c are held only for
        // the flag check, not for the whole setup.
        if (startInitialization) {
            synchronized (mobileAdsSettingManager.d) {
                try {
                    mobileAdsSettingManager.c(this);
                    ((b1_2) mobileAdsSettingManager.f).A0(new h2_2(mobileAdsSettingManager));
                    ((b1_2) mobileAdsSettingManager.f).V2(new el());
                    RequestConfiguration requestConfiguration = mobileAdsSettingManager.h;
                    // A configuration is sent only if field a or b differs from -1. A failure here
                    // is logged and the setup continues.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            ((b1_2) mobileAdsSettingManager.f).u2(new t2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            h0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failure in c, A0 or V2 is logged, and ne.a and the thread choice below
                    // still run.
                    h0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                ne.a(this);
                // Both flags must be true. mf.a with ne.g9 picks executor sr.a with variant 0,
                // mf.b with ne.g9 picks sr.b with variant 1, and otherwise g runs right here.
                if (((Boolean) mf.a.l()).booleanValue()
                        && ((Boolean) q_2.d.c.a(ne.g9)).booleanValue()) {
                    h0_2.e("Initializing on bg thread");
                    sr.a.execute(new g2_2(mobileAdsSettingManager, this, 0));
                } else if (((Boolean) mf.b.l()).booleanValue()
                        && ((Boolean) q_2.d.c.a(ne.g9)).booleanValue()) {
                    sr.b.execute(new g2_2(mobileAdsSettingManager, this, 1));
                } else {
                    h0_2.e("Initializing on calling thread");
                    mobileAdsSettingManager.g(this);
                }
            }
        }
        // These lines run on every onCreate, whether or not this call started the setup.
        nativeAdUnitId = getString(R.string.real_native_ad_unit_id);
        bannerAdUnitId = getString(R.string.real_banner_ad_unit_id);
        interstitialAdUnitID = getString(R.string.real_interstitial_ad_unit_id);
        AdRequest.Builder nativeRequestBuilder = new AdRequest.Builder();
        // Both requests carry no extra options and are separate instances.
        nativeAdRequest = nativeRequestBuilder.build();
        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
        bannerAdRequest = bannerRequestBuilder.build();
    }
}
