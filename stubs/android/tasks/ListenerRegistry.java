// Stand-in for a CameraX listener set DispatchTask case 17 removes from. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package tasks;

import java.util.ArrayList;
import java.util.Collection;

public final class ListenerRegistry {
    public final Collection listeners = new ArrayList();
}
