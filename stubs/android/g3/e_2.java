// Stand-in for Google Mobile Ads AdRequest (obfuscated g3.e_2, the type GlobalVal stores;
// ads.AdRequest and com.google.android.gms.ads.AdRequest extend it).
package g3;

import app.core.AdRequestBuilder;

public class e_2 {
    /** What the loaders read: the builder the request was made from. */
    public final AdRequestBuilder internalRequest;

    public e_2(AdRequestBuilder builder) {
        this.internalRequest = builder;
    }
}
