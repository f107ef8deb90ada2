// Stand-in for AndroidX OnBackPressedCallback under its obfuscated name: a() is handleOnBackPressed.
package androidx.activity;

public abstract class l_2 extends OnBackPressedCallback {
    public l_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
