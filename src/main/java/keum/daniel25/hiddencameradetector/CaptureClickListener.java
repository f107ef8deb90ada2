/*
 * Switches the negative-camera screen between the live filtered preview and a captured still,
 * chosen by kind. Kind 0 grabs the current frame from the GPU view into activity.filteredBitmap,
 * hides the take-photo button and the live view, and fades the still in with its menu. Any other
 * kind fades the still out, hides the menu, restores the live view and button, and schedules a
 * delayed task. filteredBitmap is the shared state that the save paths in ActivityClickListener
 * and NegativeCameraCallbacks read later, so a capture must come before any save.
 */
package keum.daniel25.hiddencameradetector;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import databinding.NegativeCameraBinding;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class CaptureClickListener implements View.OnClickListener {
    public final int kind;
    public final NegativeCameraActivity activity;
    public final ImageView captureImageView;

    public CaptureClickListener(NegativeCameraActivity negativeCameraActivity, ImageView imageView, int kind) {
        this.kind = kind;
        this.activity = negativeCameraActivity;
        this.captureImageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ImageView imageView = this.captureImageView;
        NegativeCameraActivity activity = this.activity;
        // Visibility codes used below are 8 for GONE and 0 for VISIBLE.
        switch (kind) {
            case 0:
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$captureImageView");
                GPUImageView gpuView = activity.gpuImageView;
                if (gpuView != null) {
                    // The grabbed frame is stored on the activity before any view changes, so the
                    // save handlers see the same bitmap the user is shown.
                    activity.filteredBitmap = gpuView.getGPUImage().a();
                    // A null capture skips every view change and returns at the end of this
                    // branch, leaving the live preview untouched.
                    if (activity.filteredBitmap != null) {
                        NegativeCameraBinding negativeCameraBinding = activity.binding;
                        if (negativeCameraBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Hiding the take-photo button while a still is shown stops a second
                        // capture from overwriting filteredBitmap under the menu.
                        negativeCameraBinding.takePhoto.setVisibility(8);
                        GPUImageView gpuView2 = activity.gpuImageView;
                        if (gpuView2 != null) {
                            gpuView2.setVisibility(8);
                            imageView.setImageBitmap(activity.filteredBitmap);
                            imageView.setAdjustViewBounds(true);
                            // CENTER_CROP with adjusted bounds fills the image view with the
                            // still, cropping edges rather than letterboxing.
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Animation loadAnimation = AnimationUtils.loadAnimation(activity.getApplication(), R.anim.fade_in);
                            Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(application, R.anim.fade_in)");
                            imageView.startAnimation(loadAnimation);
                            NegativeCameraBinding negativeCameraBinding2 = activity.binding;
                            if (negativeCameraBinding2 != null) {
                                // The capture menu appears last, after the still has started
                                // fading in.
                                negativeCameraBinding2.captureImageMenuContainer.setVisibility(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("gpuImageView");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gpuImageView");
                throw null;
            // The close path undoes kind 0 in reverse order: menu hidden, then live view and
            // take-photo button shown again.
            default:
                int defaultMode2 = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$captureImageView");
                // The fade-out is started first, so it plays while the live view comes back behind
                // the still.
                imageView.startAnimation(AnimationUtils.loadAnimation(activity.getApplication(), R.anim.fade_out));
                NegativeCameraBinding negativeCameraBinding3 = activity.binding;
                if (negativeCameraBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                negativeCameraBinding3.captureImageMenuContainer.setVisibility(8);
                GPUImageView gpuView3 = activity.gpuImageView;
                if (gpuView3 != null) {
                    gpuView3.setVisibility(0);
                    NegativeCameraBinding negativeCameraBinding4 = activity.binding;
                    if (negativeCameraBinding4 != null) {
                        negativeCameraBinding4.takePhoto.setVisibility(0);
                        // The task is posted on the main looper 880 ms later with the image view
                        // and activity, so it runs after the view swap above has finished.
                        new Handler(Looper.getMainLooper()).postDelayed(new app.core.DispatchTask(imageView, 27, activity), 880L);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gpuImageView");
                throw null;
        }
    }
}
