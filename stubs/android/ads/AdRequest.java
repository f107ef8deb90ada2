// Stand-in for Google Mobile Ads AdRequest under the name NegativeCameraActivity uses; see g3.e_2.
package ads;

import app.core.AdRequestBuilder;

public class AdRequest extends g3.e_2 {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
