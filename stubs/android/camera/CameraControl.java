// Stand-in for CameraX's Camera interface (the code names it CameraControl): a bound camera, its
// info and its controls.
package camera;

import cameracore.CameraInfo;

public interface CameraControl {
    CameraInfo getInfo();

    CameraOperations getControl();
}
