// Stand-in for CameraX's CameraCharacteristicsCompat: hands on to CameraCharacteristics.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package characteristics;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsWrapper {
    public CameraCharacteristics characteristics;

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
