// Stand-in for Google Mobile Ads AdSize (obfuscated g3.f_2, the type GlobalVal stores;
// ads.AdSize and com.google.android.gms.ads.AdSize hand on to it).
package g3;

import android.content.Context;

public class f_2 {
    /** Width in dp. */
    public final int width;

    public f_2(int width) {
        this.width = width;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
