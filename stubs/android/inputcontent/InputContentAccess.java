// Stand-in for AndroidX core's InputContentInfoCompat implementation interface. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentAccess {
    Object getContentInfo();

    Uri getContentUri2();

    ClipDescription getDescription2();

    Uri getLinkUri2();

    void requestContentPermission();
}
