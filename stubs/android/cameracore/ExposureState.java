// Stand-in for CameraX's ExposureState: the exposure compensation index of the stand-in camera and
// the range it accepts.
package cameracore;

import android.util.Range;

import camera.TestCardCamera;

public final class ExposureState {
    private final TestCardCamera device;

    public ExposureState(TestCardCamera device) {
        this.device = device;
    }

    public Range<Integer> getCompensationRange() {
        return device.exposureRange;
    }

    public int getExposureCompensationIndex() {
        return device.getExposureIndex();
    }
}
