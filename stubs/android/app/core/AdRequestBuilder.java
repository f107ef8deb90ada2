// Stand-in for Google Mobile Ads AdRequest.Builder (also named app.core.t0_2 and f.t0_2, which
// extend it); kind 19 is the plain builder, the only one the app makes.
package app.core;

public class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
