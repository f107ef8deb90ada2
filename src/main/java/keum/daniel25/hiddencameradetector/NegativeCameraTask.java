/*
 * Runs one of four jobs for NegativeCameraActivity, chosen by kind. Kind 0 waits for the camera,
 * then shows the menu and wires the zoom bar, pinch gesture, both flash buttons and exposure bar.
 * Kind 1 blinks the torch in a loop until flasherRunning is cleared. Kind 2 shows originalBitmap
 * rotated by 90 degrees in the GPU image view. Any other kind clears the captured image and drops
 * filteredBitmap. Kinds 0 and 1 block in Thread.sleep, so they stall the thread that runs them.
 */
package keum.daniel25.hiddencameradetector;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Range;
import android.view.ScaleGestureDetector;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import camera.CameraHandle;

import databinding.NegativeCameraBinding;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class NegativeCameraTask implements Runnable {

    /**
     * Selects the job in run(); every value above 2 takes the clear-image path.
     */
    public final int kind;

    public final NegativeCameraActivity activity;

    public NegativeCameraTask(NegativeCameraActivity activity, int i) {
        this.kind=i;
        this.activity=activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                NegativeCameraActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // give the camera one more chance to become ready before wiring the controls
                if (!activity.firstLaunch || activity.activeCamera == null) {
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        // An interrupt during the wait finishes the activity but still falls
                        // through to the second readiness check.
                        activity.finish();
                    }
                    if (!activity.firstLaunch || activity.activeCamera == null) {
                        break;
                    }
                }
                // The flag is cleared before any view work, so a later kind 0 run skips setup even
                // if a step below throws.
                activity.firstLaunch = false;
                NegativeCameraBinding negativeCameraBinding = activity.binding;
                if (negativeCameraBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE, so the controls appear only once a camera is known.
                negativeCameraBinding.menuContainerLayout.setVisibility(0);
                NegativeCameraBinding negativeCameraBinding2 = activity.binding;
                if (negativeCameraBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SeekBar seekBar = negativeCameraBinding2.seekBarZoom;
                Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarZoom");
                // Stored on the activity as zoomSeekBar before ZoomSeekBarListener kind 0 is
                // attached; that listener sets linear zoom only for user drags.
                activity.zoomSeekBar = seekBar;
                seekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(activity, 0));
                // Pinches go through ZoomGestureListener kind 1. The detector gets touches from
                // the zoom bar's frame through GestureTouchListener kind 1, which consumes them.
                ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(activity, new ZoomGestureListener(activity, 1));
                NegativeCameraBinding negativeCameraBinding3 = activity.binding;
                if (negativeCameraBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                GestureTouchListener gestureTouchListener = new GestureTouchListener(1, scaleGestureDetector);
                negativeCameraBinding3.seekBarZoomFrame.setOnTouchListener(gestureTouchListener);
                NegativeCameraBinding negativeCameraBinding4 = activity.binding;
                if (negativeCameraBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // NegativeCameraClickListener kind 1 goes on the flash button and kind 2 on the
                // flasher button.
                NegativeCameraClickListener negativeCameraClickListener = new NegativeCameraClickListener(activity, 1);
                negativeCameraBinding4.flashButton.setOnClickListener(negativeCameraClickListener);
                NegativeCameraBinding negativeCameraBinding5 = activity.binding;
                if (negativeCameraBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NegativeCameraClickListener negativeCameraClickListener2 = new NegativeCameraClickListener(activity, 2);
                negativeCameraBinding5.flasherButton.setOnClickListener(negativeCameraClickListener2);
                // Sets the exposure bar's maximum to the upper bound of the camera's compensation
                // range; a range of -12 to 12 gives a maximum of 12. Any exception is swallowed,
                // including a null camera or binding, which leaves the maximum unchanged while the
                // listener below is still attached.
                try {
                    CameraHandle camera = activity.activeCamera;
                    Intrinsics.checkNotNull(camera);
                    Range<Integer> range= camera.getInfo().getExposureState().getCompensationRange();
                    Intrinsics.checkNotNullExpressionValue(range, "camera!!.cameraInfo.expo\u2026exposureCompensationRange");
                    NegativeCameraBinding negativeCameraBinding6 = activity.binding;
                    if (negativeCameraBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = negativeCameraBinding6.seekBarExposureAdjustment;
                    Object upper = range.getUpper();
                    Intrinsics.checkNotNullExpressionValue(upper, "range.upper");
                    progressBar.setMax(((Number) upper).intValue());
                } catch (Exception e) {
                }
                NegativeCameraBinding negativeCameraBinding7 = activity.binding;
                if (negativeCameraBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // ZoomSeekBarListener kind 1 applies exposure only for progress values inside the
                // compensation range.
                ZoomSeekBarListener zoomSeekBarListener = new ZoomSeekBarListener(activity, 1);
                negativeCameraBinding7.seekBarExposureAdjustment.setOnSeekBarChangeListener(zoomSeekBarListener);
                break;
            }
            case 1: {
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                NegativeCameraActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // toggle the torch every 100 ms while the flasher runs
                while (activity2.flasherRunning) {
                    CameraHandle camera = activity2.activeCamera;
                    // activeCamera is read again on every pass and must stay non-null for the
                    // whole loop, or the Kotlin check throws and ends the task.
                    Intrinsics.checkNotNull(camera);
                    // A null or non-zero torch state counts as on and turns the torch off; only a
                    // state of 0 turns it on. The loop ends when flasherRunning goes false or the
                    // thread is interrupted.
                    Integer torchState = (Integer) camera.getInfo().getTorchState().getValue();
                    if (torchState == null || torchState.intValue() != 0) {
                        CameraHandle current = activity2.activeCamera;
                        Intrinsics.checkNotNull(current);
                        current.getOperations().enableTorch(false);
                    } else {
                        CameraHandle current = activity2.activeCamera;
                        Intrinsics.checkNotNull(current);
                        current.getOperations().enableTorch(true);
                    }
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        // An interrupt ends the loop at once and leaves the torch in whatever
                        // state the last pass set.
                        break;
                    }
                }
                break;
            }
            case 2: {
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                NegativeCameraActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Both gpuImageView and originalBitmap must already be set; either one still null
                // throws Kotlin's uninitialized-property exception.
                GPUImageView imageView = activity3.gpuImageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gpuImageView");
                    throw null;
                } else {
                    Bitmap bitmap = activity3.originalBitmap;
                    if (bitmap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                        throw null;
                    } else {
                        Matrix matrix = new Matrix();
                        // Rotating by 90 degrees swaps width and height, so a 640 by 480 bitmap
                        // becomes 480 by 640. createBitmap builds a new filtered bitmap from the
                        // source and does not alter the source.
                        matrix.postRotate(90.0f);
                        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(this, 0, 0,\u2026th, height, matrix, true)");
                        imageView.setImage(rotated);
                        break;
                    }
                }
            }
            default: {
                NegativeCameraActivity activity4 =this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                NegativeCameraBinding negativeCameraBinding8 = activity4.binding;
                if (negativeCameraBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Resource id 0 removes the image view's drawable, and the filteredBitmap field is
                // then set to null.
                negativeCameraBinding8.captureImageView.setImageResource(0);
                activity4.filteredBitmap = null;
                break;
            }
        }
    }
}
