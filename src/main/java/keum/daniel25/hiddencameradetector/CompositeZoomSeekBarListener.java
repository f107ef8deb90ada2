/*
 * Drives the camera of CompositeDetectorActivity from a seek bar: kind 0 sets linear zoom, and any
 * other kind sets exposure compensation. The activity's camera is read again on every change and
 * must be non-null, or Kotlin's null check throws.
 */
package keum.daniel25.hiddencameradetector;

import android.util.Range;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import camera.CameraHandle;


public final class CompositeZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;

    public final CompositeDetectorActivity activity;

    public CompositeZoomSeekBarListener(CompositeDetectorActivity activity, int i){
        this.kind=i;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                CompositeDetectorActivity owner = this.activity;
                // Only user drags change the zoom, so programmatic setProgress calls do not feed
                // back into the camera. Progress is divided by 100, so 35 gives linear zoom 0.35,
                // and the top of the 0 to 1 zoom range is reached at progress 100.
                if (fromUser) {
                    CameraHandle camera = owner.camera;
                    Intrinsics.checkNotNull(camera);
                    camera.getOperations().setLinearZoom(progress / 100.0f);
                    break;
                }
                break;
            default:
                CompositeDetectorActivity owner2 = this.activity;
                CameraHandle camera2 = owner2.camera;
                Intrinsics.checkNotNull(camera2);
                Range<Integer> exposureRange = camera2.getInfo().getExposureState().getCompensationRange();
                Intrinsics.checkNotNullExpressionValue(exposureRange, "camera!!.cameraInfo.expo\u2026exposureCompensationRange");
                // Exposure is set for user and programmatic changes alike, but only when progress
                // lies inside the camera's compensation range. For example, with a range of -2 to
                // 2, progress 3 is ignored.
                if (exposureRange.contains(progress)) {
                    CameraHandle current = owner2.camera;
                    Intrinsics.checkNotNull(current);
                    current.getOperations().setExposureIndex(progress);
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
