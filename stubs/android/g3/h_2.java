// Stand-in for Google Mobile Ads AdView under its obfuscated name (InternetSpeedTestActivity); see com.google.android.gms.ads.AdView.
package g3;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class h_2 extends AdView {
    public h_2(Context context) {
        super(context);
    }
}
