/*
 * Shows one upload speed reading on the UI. A positive speed goes into the runnable's uploadView
 * with one decimal, and anything else puts a placeholder into the activity binding's
 * uploadTextView at text size 14. In both cases the activity's speedometer is then animated to the
 * raw speed over 200 ms, so a zero or negative value still moves the gauge.
 */
package app.speedtest;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;
import keum.daniel25.hiddencameradetector.internetSpeedTest.SpeedGaugeView;
import databinding.SpeedTestBinding;
import speedtest.tasks.SpeedTestRunnable;

public final class GaugeUpdateTask implements Runnable {
    public final double speed;
    public final SpeedTestRunnable testRunnable;
    public final InternetSpeedTestActivity activity;

    public GaugeUpdateTask(double speed, SpeedTestRunnable runnable, InternetSpeedTestActivity internetSpeedTestActivity) {
        this.speed = speed;
        this.testRunnable = runnable;
        this.activity = internetSpeedTestActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpeedTestRunnable runnable = this.testRunnable;
        Intrinsics.checkNotNullParameter(runnable, "this$0");
        InternetSpeedTestActivity internetSpeedTestActivity = this.activity;
        Intrinsics.checkNotNullParameter(internetSpeedTestActivity, "this$1");
        double speed = this.speed;
        // NaN also fails this test and takes the placeholder branch.
        if (speed > 0.0d) {
            TextView textView = (TextView) runnable.uploadView;
            // One decimal in the default locale, so 12.36 becomes "12.4".
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(speed)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        } else {
            // no measurable speed: show a placeholder instead of a number
            SpeedTestBinding speedTestBinding = internetSpeedTestActivity.binding;
            // A binding or speedometer that was never set throws here instead of being skipped,
            // which ends the run before the gauge moves.
            if (speedTestBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            speedTestBinding.uploadTextView.setText("\u23e4 \u23e4");
            SpeedTestBinding speedTestBinding2 = internetSpeedTestActivity.binding;
            if (speedTestBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            speedTestBinding2.uploadTextView.setTextSize(14.0f);
        }
        SpeedGaugeView speedometer = internetSpeedTestActivity.speedometer;
        if (speedometer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speedometer");
            throw null;
        }
        // The animation lasts 200 ms, shorter than the 300 ms that SpeedUpdateTask uses for its
        // per-tick updates.
        SpeedGaugeView.animateSpeed(speedometer, speed, 200L);
    }
}
