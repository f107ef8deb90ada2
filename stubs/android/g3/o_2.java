// Stand-in for Google Mobile Ads RequestConfiguration (obfuscated g3.o_2); -1 = not set.
package g3;

public final class o_2 {
    public int a = -1;
    public int b = -1;
}
