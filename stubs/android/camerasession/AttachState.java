// Stand-in for CameraX's UseCaseAttachState: attached use cases with their session setups, and
// which of them are active. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camerasession;

import camera.SessionSetup;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AttachState {
    public final Map<String, SessionSetup> attached = new LinkedHashMap<>();
    public final Set<String> active = new HashSet<>();

    public boolean isUseCaseAttached(String useCaseId) {
        return attached.containsKey(useCaseId);
    }

    public void setUseCaseInactive(String useCaseId) {
        active.remove(useCaseId);
    }

    public Collection<SessionSetup> getSessionSetups() {
        return attached.values();
    }
}
