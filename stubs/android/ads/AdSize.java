// Stand-in for Google Mobile Ads AdSize under the name NegativeCameraActivity uses; hands on to g3.f_2.
package ads;

import android.content.Context;

import g3.f_2;

public final class AdSize {
    public static f_2 getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return f_2.a(context, width);
    }
}
