package keum.daniel25.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import constraints.SoundLoadListener;

@RunWith(RobolectricTestRunner.class)
public class AndroidxScratchCheck {
    @Test
    public void constraintSetMovesGuideAndConnects() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout root = new ConstraintLayout(a);
        root.setId(100);
        Guideline guide = new Guideline(a);
        guide.setId(1);
        ConstraintLayout.LayoutParams glp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        glp.guidePercent = 0.5f;
        root.addView(guide, glp);
        View box = new View(a);
        box.setId(2);
        ConstraintLayout.LayoutParams blp = new ConstraintLayout.LayoutParams(50, 50);
        blp.addRule(RelativeLayout.BELOW, 1);
        root.addView(box, blp);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 1000);
        assertEquals(500, guide.getTop());
        assertEquals(500, box.getTop());

        SoundLoadListener set = new SoundLoadListener();
        set.copyFrom(root);
        set.getConstraint(1).layout.guidePercent = 0.8f;
        set.clear(2, 3);
        set.connect(2, 4, 1, 3, 0);
        set.applyTo(root);
        root.setConstraintSet(null);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 1000);
        assertEquals(800, guide.getTop());
        assertEquals(800, box.getBottom());
        // to parent
        set.copyFrom(root);
        set.clear(2, 4);
        set.connect(2, 3, 100, 3, 7);
        set.applyTo(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 1000);
        assertEquals(7, box.getTop());
    }

    @Test
    public void drawerOpensAndCloses() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerLayout drawer = new DrawerLayout(a);
        View content = new View(a);
        drawer.addView(content, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout left = new LinearLayout(a);
        drawer.addView(left, new FrameLayout.LayoutParams(200, -1, 8388611));
        a.setContentView(drawer);
        assertEquals(left, drawer.e(8388611));
        assertNull(drawer.e(8388613));
        assertFalse(DrawerLayout.l(left));
        drawer.n(left);
        assertTrue(DrawerLayout.l(left));
        drawer.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 400, 800);
        long t = SystemClock.uptimeMillis();
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        assertFalse(DrawerLayout.l(left));
        drawer.n(left);
        drawer.c();
        assertFalse(DrawerLayout.l(left));
    }

    @Test
    public void sliderReportsValue() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Slider slider = new Slider(a);
        slider.setMin(-2);
        slider.setMax(2);
        ArrayList<Float> seen = new ArrayList<>();
        slider.c0.add((s, v) -> seen.add(v));
        slider.setValue(-1f);
        assertEquals(-1f, slider.getValue(), 0f);
        assertEquals(1, seen.size());
        assertEquals(-1f, seen.get(0), 0f);
    }
}
