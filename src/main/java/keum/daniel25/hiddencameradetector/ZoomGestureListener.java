/*
 * Turns pinch gestures into camera zoom for one of two activity types, chosen by mode. Each scale
 * event multiplies the current zoom ratio by the detector's scale factor and sends the product to
 * the camera control. It then reads the zoom state again and sets the host's zoomSeekBar to the
 * linear zoom times 100. Mode 0 lets failures propagate, while the other mode catches any
 * exception and reports the event as not handled.
 */
package keum.daniel25.hiddencameradetector;

import android.view.ScaleGestureDetector;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import camera.CameraControl;
import camera.ZoomState;
import cameracore.CameraInfo;
import app.core.BaseActivity;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int mode;
    /**
     * Must be a CompositeDetectorActivity in mode 0 and a NegativeCameraActivity otherwise. A
     * mismatch throws in mode 0 but only yields false in the other mode.
     */
    public final BaseActivity host;

    public ZoomGestureListener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(detector, "detector");
                CompositeDetectorActivity host = (CompositeDetectorActivity) this.host;
                CameraControl camera = host.camera;
                Intrinsics.checkNotNull(camera);
                Object item = camera.getInfo().getZoomState().getValue();
                Intrinsics.checkNotNull(item);
                float previousZoom = ((ZoomState) item).getZoomRatio();
                // Example: a ratio of 2.0 and a scale factor of 1.1 request 2.2, and a factor
                // below 1 zooms out.
                float zoomValue = detector.getScaleFactor() * previousZoom;
                CameraControl camera2 = host.camera;
                Intrinsics.checkNotNull(camera2);
                camera2.getControl().setZoomRatio(zoomValue);
                ProgressBar progressBar = host.zoomSeekBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zoomSeekBar");
                    throw null;
                }
                CameraControl camera3 = host.camera;
                Intrinsics.checkNotNull(camera3);
                Object obj2 = camera3.getInfo().getZoomState().getValue();
                Intrinsics.checkNotNull(obj2);
                // The linear zoom is scaled by 100 and truncated to an int, so 0.376 becomes 37.
                progressBar.setProgress((int) (((ZoomState) obj2).getLinearZoom() * 100.0d));
                // Returning true makes the detector measure the next scale factor from this event.
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter(detector, "detector");
                boolean result = true;
                // The whole update, including the host cast, sits inside the try, so a missing
                // camera or zoom state ends with false rather than an exception.
                try {
                    CameraControl camera4 = ((NegativeCameraActivity) this.host).activeCamera;
                    CameraInfo info;
                    LiveData zoomStateData;
                    ZoomState zoomState;
                    // A null anywhere in the chain of camera, info and zoom state gives a null
                    // state, which the check below turns into an exception and so into false.
                    if (camera4 != null && (info = camera4.getInfo()) != null && (zoomStateData = info.getZoomState()) != null) {
                        zoomState = (ZoomState) zoomStateData.getValue();
                    } else {
                        zoomState = null;
                    }
                    Intrinsics.checkNotNull(zoomState);
                    float zoomRatio = zoomState.getZoomRatio() * detector.getScaleFactor();
                    CameraControl camera5 = ((NegativeCameraActivity) this.host).activeCamera;
                    Intrinsics.checkNotNull(camera5);
                    camera5.getControl().setZoomRatio(zoomRatio);
                    ProgressBar progressBar = ((NegativeCameraActivity) this.host).zoomSeekBar;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zoomSeekBar");
                        throw null;
                    }
                    CameraControl camera6 = ((NegativeCameraActivity) this.host).activeCamera;
                    Intrinsics.checkNotNull(camera6);
                    Object item2 = camera6.getInfo().getZoomState().getValue();
                    Intrinsics.checkNotNull(item2);
                    progressBar.setProgress((int) (((ZoomState) item2).getLinearZoom() * 100.0d));
                } catch (Exception exc) {
                    // Returning false keeps the detector measuring the scale factor from the last
                    // handled event.
                    result = false;
                }
                return result;
            }
        }
    }
}
