// Stand-in for Google Mobile Ads' initialisation listener binder (obfuscated n3.h2_2): hands the
// end of initialisation back to the setting manager.
package n3;

public final class h2_2 {
    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }

    void onInitialized() {
        this.manager.onInitialized();
    }
}
