// Stand-in for Google Mobile Ads InterstitialAd under the name NegativeCameraActivity uses; hands on to q3.a_2.
package interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.f21;

import g3.e_2;
import q3.a_2;

public final class InterstitialAd {
    public static void load(Context context, String adUnitId, e_2 request, f21 callback) {
        a_2.a(context, adUnitId, request, callback);
    }
}
