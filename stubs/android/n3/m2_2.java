// Stand-in for Google Mobile Ads' fallback loader wrapper (obfuscated n3.m2_2): hands on to the no-op loader.
package n3;

import com.google.android.gms.ads.AdRequest;

public final class m2_2 implements AdLoaderService {
    public final n2_2 loader;

    public m2_2(n2_2 loader) {
        this.loader = loader;
    }

    @Override
    public void load(AdRequest.Builder request) {
        this.loader.load(request);
    }
}
