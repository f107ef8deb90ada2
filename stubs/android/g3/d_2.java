// Stand-in for Google Mobile Ads AdLoader (obfuscated g3.d_2): a = loadAd.
package g3;

import android.content.Context;

import n3.AdLoaderService;

public final class d_2 {
    public final Context context;
    public final AdLoaderService service;

    public d_2(Context context, AdLoaderService service) {
        this.context = context;
        this.service = service;
    }

    public void a(e_2 request) {
        this.service.load(request.internalRequest);
    }
}
