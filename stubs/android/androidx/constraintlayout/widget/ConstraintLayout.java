// Stand-in for AndroidX ConstraintLayout: a framework RelativeLayout. Debian's aapt knows no app:
// attributes, so in layouts a child's sides are tied with RelativeLayout's android: rules
// (layout_alignParentTop, layout_below, layout_above, layout_toEndOf, ...; both sides tied stretch the child
// between them), and a Guideline child is placed at android:layout_weight as the fraction of this layout's
// height (horizontal) or width (vertical), unless a begin or end offset is set. A ConstraintSet
// copies, changes and applies these.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    /** Pairs of a rule and the align rule that replaces it when its anchor is a guideline. */
    private static final int[] TO_GUIDE = {
            ABOVE, ALIGN_BOTTOM, BELOW, ALIGN_TOP, LEFT_OF, ALIGN_RIGHT, RIGHT_OF, ALIGN_LEFT,
            START_OF, ALIGN_END, END_OF, ALIGN_START};
    private ConstraintSet constraintSet;

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The set applied on the next layout; null drops it (the callers apply theirs with applyTo). */
    public void setConstraintSet(ConstraintSet set) {
        this.constraintSet = set;
        if (set != null) {
            set.applyTo(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A guideline has no size, so a side tied to its near or far side is tied to its one line. The
        // rules that would count its offset margin (above, below, left of, ...) become the align rules.
        for (int i = 0; i < getChildCount(); i++) {
            int[] rules = ((LayoutParams) getChildAt(i).getLayoutParams()).getRules();
            for (int r = 0; r < TO_GUIDE.length; r += 2) {
                int anchor = rules[TO_GUIDE[r]];
                if (anchor > 0 && findViewById(anchor) instanceof Guideline) {
                    LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                    lp.removeRule(TO_GUIDE[r]);
                    lp.addRule(TO_GUIDE[r + 1], anchor);
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Guideline) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                boolean horizontal = ((Guideline) child).orientation == LinearLayout.HORIZONTAL;
                int size = horizontal ? height : width;
                int offset = lp.guideBegin >= 0 ? lp.guideBegin
                        : lp.guideEnd >= 0 ? size - lp.guideEnd
                        : Math.round(lp.guidePercent * size);
                if (horizontal) {
                    lp.addRule(ALIGN_PARENT_TOP);
                    lp.topMargin = offset;
                } else {
                    lp.addRule(ALIGN_PARENT_LEFT);
                    lp.leftMargin = offset;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** RelativeLayout's params plus a guideline's position: percent, or begin/end offsets (-1 = unset). */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        public float guidePercent = -1f;
        public int guideBegin = -1;
        public int guideEnd = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_weight});
            guidePercent = a.getFloat(0, -1f);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                guidePercent = other.guidePercent;
                guideBegin = other.guideBegin;
                guideEnd = other.guideEnd;
            }
        }
    }
}
