// Stand-in for Google Mobile Ads' no-op ad loader (obfuscated n3.n2_2): used when building the real one failed.
package n3;

import com.google.android.gms.ads.AdRequest;

public final class n2_2 implements AdLoaderService {
    @Override
    public void load(AdRequest.Builder request) {
    }
}
