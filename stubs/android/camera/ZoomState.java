// Stand-in for CameraX's ZoomState: the camera's zoom at one moment.
package camera;

public final class ZoomState {
    private final float zoomRatio;
    private final float linearZoom;

    public ZoomState(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.linearZoom = (zoomRatio - minZoomRatio) / (maxZoomRatio - minZoomRatio);
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    /** 0 at the smallest zoom ratio, 1 at the largest, linear in between. */
    public float getLinearZoom() {
        return linearZoom;
    }
}
