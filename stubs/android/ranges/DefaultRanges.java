// Stand-in for CameraX's default DynamicRangesCompat (used when a camera lists no profiles): a
// kind-6 delegate with no platform profiles behind it. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package ranges;

import app.core.ContextDelegate;

public final class DefaultRanges {
    public static final ContextDelegate DEFAULT = new ContextDelegate(6, null);
}
