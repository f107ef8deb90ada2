/*
 * Routes clicks to one of four static handlers on CompositeDetectorActivity, chosen by kind: 0
 * primary, 1 secondary, 2 tertiary, and any other value quaternary, each given the activity and
 * the clicked view.
 */
package keum.daniel25.hiddencameradetector;

import android.view.View;

public final class CompositeDetectorClickListener implements View.OnClickListener {
    public final int kind;

    public final CompositeDetectorActivity activity;

    public CompositeDetectorClickListener(CompositeDetectorActivity activity,int i) {
        this.kind=i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A kind outside 0 to 2 falls to the quaternary handler rather than being ignored.
        switch (this.kind) {
            case 1:
                CompositeDetectorActivity.onSecondaryButtonClick(this.activity, view);
                break;
            case 0:
                CompositeDetectorActivity.onPrimaryButtonClick(this.activity, view);
                break;
            case 2:
                CompositeDetectorActivity.onTertiaryButtonClick(this.activity, view);
                break;
            default:
                CompositeDetectorActivity.onQuaternaryButtonClick(this.activity, view);
                break;
        }
    }
}
