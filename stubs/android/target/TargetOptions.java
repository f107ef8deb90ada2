// Stand-in for CameraX's TargetConfig option keys (target class and name). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package target;

import cameraimpl.ConfigOption;

public final class TargetOptions {
    public static final ConfigOption TARGET_CLASS = new ConfigOption("target.class");
    public static final ConfigOption TARGET_NAME = new ConfigOption("target.name");
}
