package keum.daniel25.hiddencameradetector;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener whose behaviour is chosen by kind: 11 makes the view revealed by
 * CircularRevealTransition opaque again once its reveal starts (the transition sets its alpha to
 * 0, so it stays hidden through the start delay).
 */
public final class RevealStartListener implements Animator.AnimatorListener {
    public final int kind;
    public final View view;

    public RevealStartListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 11:
                this.view.setAlpha(1.0f);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
