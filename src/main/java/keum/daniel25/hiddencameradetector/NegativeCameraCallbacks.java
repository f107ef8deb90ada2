/*
 * Serves NegativeCameraActivity as both a permission result callback and a camera frame analyzer.
 * As a result callback, it saves filteredBitmap when permission was granted, otherwise it shows a
 * denial message. As an analyzer, it copies each frame's first plane into one reused
 * originalBitmap, closes the frame and queues NegativeCameraTask kind 2 on the GPU view's UI
 * thread.
 */
package keum.daniel25.hiddencameradetector;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import camera.CameraFrame;
import camera.FrameAnalyzer;
import resource.ViewFinder;
import util.AppUtils;

public final class NegativeCameraCallbacks implements androidx.activity.result.ActivityResultCallback<Object>, FrameAnalyzer {
    public final NegativeCameraActivity activity;

    public NegativeCameraCallbacks(NegativeCameraActivity negativeCameraActivity) {
        this.activity = negativeCameraActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The launcher result arrives untyped and is cast to Boolean; any other type throws
        // ClassCastException.
        Boolean isGranted = (Boolean) result;
        int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
        NegativeCameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        String string;
        if (isGranted.booleanValue()) {
            Bitmap bitmap = activity.filteredBitmap;
            // Saving needs an earlier capture to have filled filteredBitmap; otherwise this check
            // throws before any toast.
            Intrinsics.checkNotNull(bitmap);
            AppUtils.saveBitmap(bitmap, activity);
            string = "Photo has been saved";
        } else {
            string = activity.getString(R.string.permissions_not_granted);
        }
        Toast.makeText(activity, string, 0).show();
    }

    @Override // camera.FrameAnalyzer
    public final void analyze(CameraFrame frame) {
        int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
        NegativeCameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The bitmap is created once, from the first frame, and reused after that. For example, a
        // 640x480 frame gives a 640*480*4 = 1,228,800 byte ARGB_8888 bitmap.
        if (activity.originalBitmap == null) {
            Bitmap createBitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          \u2026888\n                    )");
            activity.originalBitmap = createBitmap;
        }
        try {
            Bitmap bitmap = activity.originalBitmap;
            if (bitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                throw null;
            }
            // copyPixelsFromBuffer reads plane 0 as packed pixels and throws when the buffer holds
            // fewer bytes than the bitmap needs.
            bitmap.copyPixelsFromBuffer(frame.getPlanes()[0].getBuffer());
        } catch (Throwable th) {
            // On a failed copy the frame is closed with the error attached, and the error is
            // rethrown, so no task is posted for that frame.
            try {
                throw th;
            } finally {
                ViewFinder.closeFinally(frame, th);
            }
        }
        ViewFinder.closeFinally(frame, null);
        frame.close();
        // The GPU view must be set before frames arrive; a null view throws here after the frame
        // has already been closed.
        View view = activity.gpuImageView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gpuImageView");
            throw null;
        }
        // post() hands the display update to the view's UI thread, because analyze runs wherever
        // the camera delivers frames.
        view.post(new NegativeCameraTask(activity, 2));
    }
}
