// Stand-in for Google Mobile Ads' request configuration parcel (obfuscated n3.t2_2).
package n3;

public final class t2_2 {
    public final com.google.android.gms.ads.RequestConfiguration configuration;

    public t2_2(com.google.android.gms.ads.RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
