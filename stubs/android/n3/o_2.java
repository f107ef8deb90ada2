// Stand-in for Google Mobile Ads' client holder (obfuscated n3.o_2): f is the process's holder,
// b the client the ad-loader builders are made through (the stand-in needs nothing from it).
package n3;

public final class o_2 {
    public static final o_2 f = new o_2();

    public final Object b = new Object();
}
