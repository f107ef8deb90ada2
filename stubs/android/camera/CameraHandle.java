// Stand-in for CameraX's Camera as bindToLifecycle returns it: the stand-in camera device seen
// through its info (state) and its controls (torch, zoom, exposure).
package camera;

import cameracore.CameraInfo;

public final class CameraHandle implements CameraControl {
    private final CameraInfo info;
    private final CameraOperations operations;

    public CameraHandle(TestCardCamera device) {
        this.info = new CameraInfo(device);
        this.operations = new CameraOperations(device);
    }

    @Override
    public CameraInfo getInfo() {
        return info;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }

    @Override
    public CameraOperations getControl() {
        return operations;
    }

    public CameraOperations getOperations() {
        return operations;
    }

    public CameraOperations getCameraControl() {
        return operations;
    }
}
