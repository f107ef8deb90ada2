// Stand-in for Google Mobile Ads AdRequest.Builder under the name GlobalVal uses; see app.core.AdRequestBuilder.
package f;

import app.core.AdRequestBuilder;

public class t0_2 extends AdRequestBuilder {
    public t0_2(int kind) {
        super(kind);
    }
}
