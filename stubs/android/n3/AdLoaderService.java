// Stand-in for Google Mobile Ads' IAdLoader: what AdLoader loads through.
package n3;

import com.google.android.gms.ads.AdRequest;

public interface AdLoaderService {
    void load(AdRequest.Builder request);
}
