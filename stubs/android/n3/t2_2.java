// Stand-in for Google Mobile Ads' request configuration parcel (obfuscated n3.t2_2).
package n3;

public final class t2_2 {
    public final g3.o_2 configuration;

    public t2_2(g3.o_2 configuration) {
        this.configuration = configuration;
    }
}
