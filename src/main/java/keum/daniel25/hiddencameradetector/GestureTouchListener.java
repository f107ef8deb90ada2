/*
 * A touch listener whose target object and behaviour depend on kind. Kind 1 feeds a
 * ScaleGestureDetector and consumes the event, kind 0 defers to
 * CompositeDetectorActivity.onPreviewTouch, and any other kind treats the target as a TapDetector.
 * The target is cast on every touch, so a kind that does not match the object throws
 * ClassCastException.
 */
package keum.daniel25.hiddencameradetector;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import gesture.TapDetector;

public final class GestureTouchListener implements View.OnTouchListener {

    public final int kind;

    public final Object target;

    public GestureTouchListener(int i, Object obj) {
        this.kind=i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                ScaleGestureDetector scaleGestureDetector = (ScaleGestureDetector) this.target;
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "$scaleGestureDetector");
                // performClick keeps click and accessibility handling in step with the custom
                // touch handling. Returning true consumes every event for the view.
                view.performClick();
                scaleGestureDetector.onTouchEvent(motionEvent);
                return true;
            case 0:
                return CompositeDetectorActivity.onPreviewTouch( (ScaleGestureDetector) this.target, view, motionEvent);
            default:
                TapDetector tapDetector = (TapDetector) this.target;
                // Only ACTION_UP counts as a tap. quickTap is cleared when the previous tap was
                // more than 300 ms ago or the time difference is negative. handleTap then sees the
                // flag, after which it is set true and the time is stored. Taps 200 ms apart keep
                // it true, and a tap after 500 ms sees false. Returning false leaves the event to
                // other handlers.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - tapDetector.lastTapTime;
                    // a tap more than 300 ms after the previous one is not a quick follow-up
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        tapDetector.quickTap = false;
                    }
                    tapDetector.handleTap();
                    tapDetector.quickTap = true;
                    tapDetector.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
