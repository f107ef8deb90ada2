package keum.daniel25.hiddencameradetector;

import android.animation.Animator;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;


/**
 * Reveals or hides a view with a circle centred on it. The radii are kept as instance fields, and
 * each call sets both.
 */
public final class CircularRevealTransition extends Visibility {
    public int endRadius;
    public int startRadius;

    @Override // android.transition.Visibility
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        // startValues is null for a view that was absent from the start scene.
        Intrinsics.checkNotNullParameter(endValues, "endValues");
        // The circle grows from a point, whatever an earlier onDisappear left in startRadius.
        this.startRadius = 0;
        // The full diagonal, so the circle reaches every corner from the centre with room to
        // spare; a 300×400 view gives 500.
        this.endRadius = (int) Math.hypot(view.getWidth(), view.getHeight());
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, this.startRadius, this.endRadius);
        // This method leaves the view fully transparent and does not restore its alpha itself.
        view.setAlpha(0.0f);
        createCircularReveal.addListener(new RevealStartListener(11, view));
        return createCircularReveal;
    }

    @Override // android.transition.Visibility
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(startValues, "startValues");
        // endValues is null for a view that is absent from the end scene.
        this.endRadius = 0;
        this.startRadius = (int) Math.hypot(view.getWidth(), view.getHeight());
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, this.startRadius, this.endRadius);
        Intrinsics.checkNotNullExpressionValue(createCircularReveal, "createCircularReveal(\n  …adius.toFloat()\n        )");
        return createCircularReveal;
    }
}
