/*
 * A seek bar listener for NegativeCameraActivity's camera: kind 0 sets linear zoom from user
 * drags, and any other kind sets the exposure index. Every camera call is inside a try block, so a
 * null camera or a camera error is dropped silently and the change has no effect.
 */
package keum.daniel25.hiddencameradetector;

import android.util.Range;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import camera.CameraHandle;


public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;

    public final NegativeCameraActivity activity;

    public ZoomSeekBarListener(NegativeCameraActivity activity,int i) {
        this.kind=i;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                NegativeCameraActivity activity = this.activity;
                // Only user drags move the zoom. Progress is scaled by 100, so 50 gives linear
                // zoom 0.5.
                if (fromUser) {
                    try {
                        CameraHandle activeCamera= activity.activeCamera;
                        Intrinsics.checkNotNull(activeCamera);
                        activeCamera.getOperations().setLinearZoom(progress / 100.0f);
                    } catch (Exception e) {
                    }
                    break;
                }
                break;
            default:
                // Also runs for programmatic progress changes. The compensation range is read
                // again on every change, and a value outside it, such as 5 when the range is -4 to
                // 4, is dropped.
                NegativeCameraActivity activity2 = this.activity;
                try {
                    CameraHandle activeCamera2= activity2.activeCamera;
                    Intrinsics.checkNotNull(activeCamera2);
                    Range<Integer> exposureRange = activeCamera2.getInfo().getExposureState().getCompensationRange();
                    Intrinsics.checkNotNullExpressionValue(exposureRange, "camera!!.cameraInfo.expo\u2026exposureCompensationRange");
                    if (exposureRange.contains(progress)) {
                        CameraHandle current = activity2.activeCamera;
                        Intrinsics.checkNotNull(current);
                        current.getOperations().setExposureIndex(progress);
                    }
                } catch (Exception e) {
                    // Either path leaves the switch and returns, so a failed camera call leaves
                    // the exposure as it was.
                    break;
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
