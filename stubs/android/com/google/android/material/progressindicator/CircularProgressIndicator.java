// Stand-in for Material's CircularProgressIndicator: a framework circular ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        // Material indicator attributes such as indicatorColor go unread here, unlike Material,
        // which draws its own styled indicator.
        super(context, attrs, android.R.attr.progressBarStyle);
    }
}
