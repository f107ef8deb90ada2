// Stand-in for Google Mobile Ads FullScreenContentCallback (obfuscated j0.e_2): q = dismissed, r = shown.
package j0;

public class e_2 {
    public void q() {
    }

    public void r() {
    }
}
