// Stand-in for AndroidX core's ViewCompat per-view map. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap registry = new WeakHashMap();
}
