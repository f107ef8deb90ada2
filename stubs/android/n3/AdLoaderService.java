// Stand-in for Google Mobile Ads' IAdLoader: what g3.d_2 (AdLoader) loads through.
package n3;

import app.core.AdRequestBuilder;

public interface AdLoaderService {
    void load(AdRequestBuilder request);
}
