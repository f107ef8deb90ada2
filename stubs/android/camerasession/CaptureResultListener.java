// Stand-in for CameraX's camera2 capture-result listener: its pending matchers. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camerasession;

import java.util.HashSet;
import java.util.Set;

public final class CaptureResultListener {
    public static int instanceMarker;
    public final Set matchers = new HashSet();
}
