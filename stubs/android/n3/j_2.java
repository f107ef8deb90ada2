// Stand-in for Google Mobile Ads' AdLoader.Builder creator (obfuscated n3.j_2).
package n3;

import android.content.Context;

import com.google.android.gms.internal.ads.el;

public final class j_2 {
    public final Object client;
    public final Context context;
    public final String adUnitId;
    public final el adapterCreator;

    public j_2(Object client, Context context, String adUnitId, el adapterCreator) {
        this.client = client;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Makes the ad-loader builder (an e0_2). */
    public Object d(Context context, boolean unused) {
        return new e0_2(this.adUnitId);
    }
}
