/*
 * Forwards the end of an Android Animator to one AnimationEndAction, which may be null. Every
 * callback switches on kind, but in each callback both branches run the same steps, so kind does
 * not change behaviour. Each callback first passes the animator to Kotlin's parameter check, which
 * throws on null.
 */
package keum.daniel25.hiddencameradetector;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import animation.AnimationEndAction;


public final class AnimatorEndCallbackListener implements Animator.AnimatorListener {
    public final int kind;

    /**
     * May be null; then the end of an animation only runs the animator check and nothing is
     * invoked.
     */
    public final AnimationEndAction callback;

    public AnimatorEndCallbackListener(AnimationEndAction animationEndAction, int i) {
        this.kind=i;
        this.callback = animationEndAction;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android's Animator also calls onAnimationEnd after onAnimationCancel, so the action runs
        // for cancelled animations as well as for finished ones.
        switch (this.kind) {
            case 0:
                AnimationEndAction animationEndAction = this.callback;
                Intrinsics.checkNotNullParameter(animator, "animator");
                // The animator check comes first, so a null animator throws before the action
                // could run.
                if (animationEndAction != null) {
                    animationEndAction.onEnd();
                }
                break;
            default:
                AnimationEndAction animationEndAction2 = this.callback;
                Intrinsics.checkNotNullParameter(animator, "animator");
                if (animationEndAction2 != null) {
                    animationEndAction2.onEnd();
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }
}
