// Stand-in for AndroidX core's MenuHostHelper: its list of menu providers (b). Compile-level: only
// app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
}
