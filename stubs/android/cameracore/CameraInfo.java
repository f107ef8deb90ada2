// Stand-in for CameraX's CameraInfo: the state of the stand-in camera device (zoom, exposure, torch,
// flash unit).
package cameracore;

import androidx.lifecycle.LiveData;

import camera.TestCardCamera;

public final class CameraInfo {
    private final TestCardCamera device;
    private final ExposureState exposureState;

    public CameraInfo(TestCardCamera device) {
        this.device = device;
        this.exposureState = new ExposureState(device);
    }

    /** Holds a camera.ZoomState. */
    public LiveData getZoomState() {
        return device.zoomState;
    }

    public ExposureState getExposureState() {
        return exposureState;
    }

    /** Holds an Integer: 1 while the torch is on, 0 while it is off. */
    public LiveData getTorchState() {
        return device.torchState;
    }

    public boolean hasFlashUnit() {
        return device.hasFlashUnit();
    }
}
