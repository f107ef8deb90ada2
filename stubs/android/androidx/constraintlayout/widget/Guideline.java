// Stand-in for AndroidX ConstraintLayout's Guideline: an empty line that other children of a ConstraintLayout
// are tied to. android:orientation horizontal (the default here) or vertical; ConstraintLayout places it.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class Guideline extends View {
    public final int orientation;

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        orientation = a.getInt(0, LinearLayout.HORIZONTAL);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
