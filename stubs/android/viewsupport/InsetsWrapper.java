// Stand-in for AndroidX core's WindowInsetsCompat: hands on to the platform insets in impl.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package viewsupport;

public final class InsetsWrapper {
    public InsetsImpl impl;

    public int getSystemTop() {
        return impl.insets.getSystemWindowInsetTop();
    }
}
