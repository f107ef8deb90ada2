// Stand-in for AndroidX ConstraintLayout's ConstraintSet: copies the children's placement from a
// ConstraintLayout, clears and connects sides, moves guidelines and applies the result back. Sides: 1 left,
// 2 right, 3 top, 4 bottom, 6 start, 7 end; target 0 or the layout's own id is the parent. The one-letter
// methods are the obfuscated names the callers use.
package androidx.constraintlayout.widget;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

/**
 * Keeps one placement per child id, edits it, and writes it back. copyFrom snapshots each child's
 * RelativeLayout rules, margins and guideline position, clear and connect change the rule entries
 * for one side, and applyTo copies the entries back onto the children whose ids are in the set.
 */
public final class ConstraintSet {
    /** One child's placement. */
    public static final class Layout {
        public float guidePercent = -1f;
        public int guideBegin = -1;
        public int guideEnd = -1;
        int width;
        int height;
        int[] rules = new int[RelativeLayout.ALIGN_PARENT_END + 1];
        int leftMargin;
        int topMargin;
        int rightMargin;
        int bottomMargin;
        int startMargin;
        int endMargin;

        /** guideBegin. */
        public int getD() {
            return guideBegin;
        }

        public void setD(int value) {
            guideBegin = value;
        }

        /** guideEnd. */
        public int getE() {
            return guideEnd;
        }

        public void setE(int value) {
            guideEnd = value;
        }

        /** guidePercent. */
        public float getF() {
            return guidePercent;
        }

        public void setF(float value) {
            guidePercent = value;
        }
    }

    /** A child's entry in the set. */
    public static final class Constraint {
        public final Layout layout = new Layout();

        /** layout. */
        public Layout getD() {
            return layout;
        }
    }

    private final HashMap<Integer, Constraint> constraints = new HashMap<>();
    private int parentId;

    public void copyFrom(ConstraintLayout parent) {
        constraints.clear();
        parentId = parent.getId();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Children without an id are skipped here, while the AndroidX ConstraintSet throws for
            // them when it copies from a layout.
            if (child.getId() == View.NO_ID) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            Layout layout = getConstraint(child.getId()).layout;
            layout.guidePercent = lp.guidePercent;
            layout.guideBegin = lp.guideBegin;
            layout.guideEnd = lp.guideEnd;
            layout.width = lp.width;
            layout.height = lp.height;
            layout.rules = lp.getRules().clone();
            layout.leftMargin = lp.leftMargin;
            layout.topMargin = lp.topMargin;
            layout.rightMargin = lp.rightMargin;
            layout.bottomMargin = lp.bottomMargin;
            layout.startMargin = lp.getMarginStart();
            layout.endMargin = lp.getMarginEnd();
        }
    }

    public void applyTo(ConstraintLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            if (constraint == null) {
                continue;
            }
            Layout layout = constraint.layout;
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            lp.guidePercent = layout.guidePercent;
            lp.guideBegin = layout.guideBegin;
            lp.guideEnd = layout.guideEnd;
            lp.width = layout.width;
            lp.height = layout.height;
            for (int verb = 0; verb < layout.rules.length; verb++) {
                lp.addRule(verb, layout.rules[verb]);
            }
            lp.leftMargin = layout.leftMargin;
            lp.topMargin = layout.topMargin;
            lp.rightMargin = layout.rightMargin;
            lp.bottomMargin = layout.bottomMargin;
            lp.setMarginStart(layout.startMargin);
            lp.setMarginEnd(layout.endMargin);
            child.setLayoutParams(lp);
        }
    }

    public Constraint getConstraint(int id) {
        Constraint constraint = constraints.get(id);
        if (constraint == null) {
            constraint = new Constraint();
            constraints.put(id, constraint);
        }
        return constraint;
    }

    /** The RelativeLayout rules that tie the given side: {to the parent, to a target's same side, to a target's opposite side}. */
    private static int[] sideRules(int side) {
        switch (side) {
            case 1:
                return new int[]{RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_LEFT, RelativeLayout.RIGHT_OF};
            case 2:
                return new int[]{RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_RIGHT, RelativeLayout.LEFT_OF};
            case 3:
                return new int[]{RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_TOP, RelativeLayout.BELOW};
            case 4:
                return new int[]{RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_BOTTOM, RelativeLayout.ABOVE};
            case 6:
                return new int[]{RelativeLayout.ALIGN_PARENT_START, RelativeLayout.ALIGN_START, RelativeLayout.END_OF};
            default:
                return new int[]{RelativeLayout.ALIGN_PARENT_END, RelativeLayout.ALIGN_END, RelativeLayout.START_OF};
        }
    }

    private static void setMargin(Layout layout, int side, int margin) {
        switch (side) {
            case 1:
                layout.leftMargin = margin;
                break;
            case 2:
                layout.rightMargin = margin;
                break;
            case 3:
                layout.topMargin = margin;
                break;
            case 4:
                layout.bottomMargin = margin;
                break;
            case 6:
                layout.startMargin = margin;
                break;
            default:
                layout.endMargin = margin;
                break;
        }
    }

    public void clear(int id, int side) {
        Layout layout = getConstraint(id).layout;
        for (int verb : sideRules(side)) {
            layout.rules[verb] = 0;
        }
        setMargin(layout, side, 0);
    }

    public void connect(int startId, int startSide, int endId, int endSide, int margin) {
        Layout layout = getConstraint(startId).layout;
        int[] verbs = sideRules(startSide);
        // Any side tied to the parent becomes the same-side parent rule, ignoring endSide, unlike
        // AndroidX, where left to the parent's right places the left edge at the parent's right
        // edge.
        if (endId == 0 || endId == parentId) {
            layout.rules[verbs[0]] = RelativeLayout.TRUE;
        } else if (endSide == startSide) {
            layout.rules[verbs[1]] = endId;
        } else {
            layout.rules[verbs[2]] = endId;
        }
        setMargin(layout, startSide, margin);
    }

    /** copyFrom. */
    public void c(ConstraintLayout parent) {
        copyFrom(parent);
    }

    /** applyTo. */
    public void a(ConstraintLayout parent) {
        applyTo(parent);
    }

    /** getConstraint. */
    public Constraint g(int id) {
        return getConstraint(id);
    }

    /** clear. */
    public void b(int id, int side) {
        clear(id, side);
    }

    /** connect. */
    public void d(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }
}
