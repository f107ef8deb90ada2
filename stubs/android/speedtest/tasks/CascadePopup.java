// Stand-in for AndroidX AppCompat's CascadingMenuPopup, a MenuPopup (SwitchingDelegate keeps it as
// target and SpeedTestRunnable case 0 reads it as MenuPopup). Compile-level: only app/core,
// app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package speedtest.tasks;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public final class CascadePopup extends MenuPopup {
    public Handler handler;
    /** The open menus, as VisibleMenu entries. */
    public final List visibleMenus = new ArrayList();
}
