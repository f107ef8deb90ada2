// Stand-in for CameraX's MutableOptionsBundle: an OptionsSet that insert writes to. Compile-level:
// only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches
// it.
package camera;

import java.util.HashMap;

public final class MutableOptions extends OptionsSet {
    private MutableOptions() {
        super(new HashMap<>());
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(Object option, Object value) {
        options.put(option, value);
    }
}
