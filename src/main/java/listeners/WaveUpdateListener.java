package listeners;

import android.animation.ValueAnimator;

import keum.daniel25.hiddencameradetector.internetSpeedTest.CircularWaveView;

/**
 * Animator update listener whose behaviour is chosen by kind. Kind 2 moves a CircularWaveView's
 * rings outward to the animated offset and redraws it.
 */
public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object view;

    public WaveUpdateListener(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 2: {
                CircularWaveView waveView = (CircularWaveView) this.view;
                waveView.waveOffset = (Float) animator.getAnimatedValue();
                waveView.invalidate();
                break;
            }
        }
    }
}
