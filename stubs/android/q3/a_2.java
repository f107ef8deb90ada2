// Stand-in for Google Mobile Ads InterstitialAd (obfuscated q3.a_2; yj is the loaded ad): load
// answers "no fill" through the callback without network.
package q3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.yj;

import g3.e_2;

public abstract class a_2 {
    /** Loads an interstitial for the unit; the result comes to the callback on the main thread. */
    public static void a(Context context, String adUnitId, e_2 request, f21 callback) {
        new yj(context, adUnitId).c(request.internalRequest, callback);
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
