// Stand-in for Material's LinearProgressIndicator: a framework horizontal ProgressBar; b(progress, animate)
// is setProgressCompat.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** setProgressCompat. */
    public void b(int progress, boolean animated) {
        setProgress(progress, animated);
    }
}
