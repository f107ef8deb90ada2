/*
 * Runs one of four main-thread tasks for CompositeDetectorActivity, chosen by kind. Kinds 0 to 2
 * hand off to that activity's static preview, update and frame tasks. Any other kind clears the
 * screenshot shown on screen.
 */
package keum.daniel25.hiddencameradetector;

import databinding.CompositeDetectorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final CompositeDetectorActivity activity;

    public ActivityRunnable(CompositeDetectorActivity compositeDetectorActivity, int kind) {
        this.kind = kind;
        this.activity = compositeDetectorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CompositeDetectorActivity activity = this.activity;
        // Unknown kinds fall through to the screenshot reset, so any value above 2 behaves like 3.
        switch (kind) {
            case 0:
                CompositeDetectorActivity.runPreviewTask(activity);
                return;
            case 1:
                CompositeDetectorActivity.runUpdateTask(activity);
                return;
            case 2:
                CompositeDetectorActivity.runFrameTask(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CompositeDetectorBinding compositeDetectorBinding = activity.binding;
                // A null binding throws through throwUninitializedPropertyAccessException, so this kind must run
                // after the binding is set.
                if (compositeDetectorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Resource id 0 empties the image view, and nulling screenShotBitmap drops the
                // activity's reference to the old capture as well.
                compositeDetectorBinding.screenShotImageView.setImageResource(0);
                activity.screenShotBitmap = null;
                return;
        }
    }
}
