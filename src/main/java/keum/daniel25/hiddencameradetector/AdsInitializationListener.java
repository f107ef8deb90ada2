package keum.daniel25.hiddencameradetector;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * GlobalVal's listener for the end of Mobile Ads initialisation; the app does nothing then.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
