// Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener.
package ads;

import com.google.android.gms.internal.ads.dn;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(dn ad);
}
