// Stand-in for CameraX Extensions' use-case config: the options it was built from. Compile-level:
// only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches
// it.
package extensions;

import camera.OptionsSet;
import camera.UseCaseSettings;

public final class ExtensionsConfig implements UseCaseSettings {
    public final OptionsSet options;

    public ExtensionsConfig(OptionsSet options) {
        this.options = options;
    }
}
