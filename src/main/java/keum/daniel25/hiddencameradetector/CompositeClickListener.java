/*
 * Forwards a click on the composite detector's capture controls to static handlers on
 * CompositeDetectorActivity. Kind 0 opens a capture, and any other kind closes it, both passing
 * the image view given at construction.
 */
package keum.daniel25.hiddencameradetector;

import android.view.View;
import android.widget.ImageView;

public final class CompositeClickListener implements View.OnClickListener {
    public final int kind;
    public final CompositeDetectorActivity activity;
    public final ImageView imageView;

    public CompositeClickListener(CompositeDetectorActivity compositeDetectorActivity, ImageView imageView, int kind) {
        this.kind = kind;
        this.activity = compositeDetectorActivity;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ImageView imageView = this.imageView;
        CompositeDetectorActivity activity = this.activity;
        switch (kind) {
            case 0:
                CompositeDetectorActivity.onCaptureClick(activity, imageView, view);
                return;
            default:
                CompositeDetectorActivity.onCloseCaptureClick(activity, imageView, view);
                return;
        }
    }
}
