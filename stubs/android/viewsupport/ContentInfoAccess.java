// Stand-in for AndroidX core's ContentInfoCompat.Compat. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package viewsupport;

import android.content.ClipData;

public interface ContentInfoAccess {
    Object getContentInfo();

    ClipData getClip2();

    int getFlags2();

    int getSource2();
}
