// Stand-in for CameraX's CameraSelector: picks the camera to bind by the way its lens faces.
package cameracore;

public final class CameraChooser {
    public static final int LENS_FACING_BACK = 1;

    /** The back camera. */
    public static final CameraChooser DEFAULT_CAMERA = new CameraChooser(LENS_FACING_BACK);

    public final int lensFacing;

    public CameraChooser(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
