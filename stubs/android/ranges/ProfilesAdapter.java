// Stand-in for CameraX's API 33 DynamicRangesCompat implementation: the platform profiles.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package ranges;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class ProfilesAdapter {
    public final DynamicRangeProfiles profiles;

    public ProfilesAdapter(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
