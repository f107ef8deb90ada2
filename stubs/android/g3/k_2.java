// Stand-in for Google Mobile Ads LoadAdError (obfuscated g3.k_2): a = code, c = message.
package g3;

public final class k_2 {
    /** 3 = no fill. */
    public final int a;
    public final String c;

    public k_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
