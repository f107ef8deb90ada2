// Stand-in for CameraX's OptionsBundle: options read by key; an absent key throws
// IllegalArgumentException. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package camera;

import java.util.HashMap;
import java.util.Map;

public class OptionsSet {
    public final Map<Object, Object> options;

    public OptionsSet(Map<Object, Object> options) {
        this.options = options;
    }

    public Object retrieve(Object option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }

    /** A copy, so later changes to the mutable set are not seen. */
    public static OptionsSet from(MutableOptions mutable) {
        return new OptionsSet(new HashMap<>(mutable.options));
    }
}
