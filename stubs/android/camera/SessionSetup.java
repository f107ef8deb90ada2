// Stand-in for CameraX's SessionConfig: its surfaces and error listeners. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camera;

import java.util.ArrayList;
import java.util.List;

public final class SessionSetup {
    public final List errorListeners = new ArrayList();
    private final List surfaces = new ArrayList();

    public List getSurfaces() {
        return surfaces;
    }
}
