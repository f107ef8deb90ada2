// Stand-in for CameraX's (Mutable)OptionsBundle: use-case settings keyed by ConfigOption. A builder
// fills one with insertOption; from() takes a copy for the finished use-case config.
package cameraimpl;

import java.util.HashMap;
import java.util.Map;

public final class ConfigBundle {
    private final Map<ConfigOption, Object> options = new HashMap<>();

    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }

    /** The value set for option, or fallback when it was not set. */
    public Object retrieveOption(ConfigOption option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }

    public static ConfigBundle from(ConfigBundle source) {
        ConfigBundle copy = new ConfigBundle();
        copy.options.putAll(source.options);
        return copy;
    }
}
