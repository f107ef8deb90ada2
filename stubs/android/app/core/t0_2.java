// Stand-in for Google Mobile Ads AdRequest.Builder under its obfuscated name; see AdRequestBuilder.
package app.core;

public class t0_2 extends AdRequestBuilder {
    public t0_2(int kind) {
        super(kind);
    }
}
