// Stand-in for Google Mobile Ads AdView under the name NegativeCameraActivity uses; see com.google.android.gms.ads.AdView.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
