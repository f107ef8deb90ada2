/*
 * Forwards a CompositeDetectorActivity permission result and each camera frame to that activity's
 * static handlers, so one object can be both its permission result callback and its frame
 * analyzer.
 */
package keum.daniel25.hiddencameradetector;

import camera.CameraFrame;
import camera.FrameAnalyzer;

public final class PermissionCallbacks implements FrameAnalyzer, androidx.activity.result.ActivityResultCallback<Object> {
    public final CompositeDetectorActivity activity;

    public PermissionCallbacks(CompositeDetectorActivity compositeDetectorActivity) {
        this.activity = compositeDetectorActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The untyped launcher result is cast to Boolean here; any other type throws
        // ClassCastException.
        CompositeDetectorActivity.onPermissionResult(this.activity, (Boolean) result);
    }

    @Override // camera.FrameAnalyzer
    public final void analyze(CameraFrame frame) {
        CompositeDetectorActivity.onFrameAnalyzed(this.activity, frame);
    }
}
