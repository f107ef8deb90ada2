// Stand-in for Google Mobile Ads' full-screen callback binder (obfuscated n3.r_2): wraps the app's callback.
package n3;

public final class r_2 {
    public final j0.e_2 callback;

    public r_2(j0.e_2 callback) {
        this.callback = callback;
    }
}
