// Stand-in for CameraX's CameraControl: torch, zoom and exposure requests, applied to the stand-in
// camera device at once.
package camera;

public final class CameraOperations {
    private final TestCardCamera device;

    public CameraOperations(TestCardCamera device) {
        this.device = device;
    }

    public void enableTorch(boolean on) {
        device.setTorch(on);
    }

    public void setZoomRatio(float ratio) {
        device.setZoomRatio(ratio);
    }

    /** 0 is the smallest zoom ratio, 1 the largest. */
    public void setLinearZoom(float linearZoom) {
        device.setLinearZoom(linearZoom);
    }

    public void setExposureIndex(int index) {
        device.setExposureIndex(index);
    }
}
