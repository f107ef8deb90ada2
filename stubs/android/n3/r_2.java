// Stand-in for Google Mobile Ads' full-screen callback binder (obfuscated n3.r_2): wraps the app's callback.
package n3;

public final class r_2 {
    public final com.google.android.gms.ads.FullScreenContentCallback callback;

    public r_2(com.google.android.gms.ads.FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
