package keum.daniel25.hiddencameradetector.internetSpeedTest;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Layout-change listener whose behaviour is chosen by kind. Kind 3 waits for
 * InternetSpeedTestActivity's speedometer to be laid out, removes itself, and then sets the
 * speedometer's width ratio and the wave's guide radius from its width.
 */
public final class SpeedometerLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public SpeedometerLayoutListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 3: {
                InternetSpeedTestActivity activity = (InternetSpeedTestActivity) this.owner;
                view.removeOnLayoutChangeListener(this);
                SpeedGaugeView speedometer = activity.speedometer;
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                speedometer.setWidthRatio(speedometer.getWidth() / (float) displayMetrics.widthPixels);
                activity.binding.speedometerWave.setGuideRadius(speedometer.getWidth() / 2.0f);
                break;
            }
        }
    }
}
