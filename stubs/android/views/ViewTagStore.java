// Stand-in for AndroidX ViewCompat's static view-tag map, read by callers only to load ViewCompat.
package views;

import java.util.WeakHashMap;

public final class ViewTagStore {
    private ViewTagStore() {
    }

    public static final WeakHashMap tags = new WeakHashMap();
}
