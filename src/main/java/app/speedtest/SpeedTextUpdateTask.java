/*
 * Writes one ping reading into the runnable's pingView with one decimal in the default locale, so
 * 23.46 shows as "23.5".
 */
package app.speedtest;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import speedtest.tasks.SpeedTestRunnable;

public final class SpeedTextUpdateTask implements Runnable {
    public final SpeedTestRunnable testRunnable;
    /**
     * The value is not checked, so 0.0 or NaN is written as it is.
     */
    public final double pingRate;

    public SpeedTextUpdateTask(SpeedTestRunnable speedTestRunnable, double pingRate) {
        this.testRunnable = speedTestRunnable;
        this.pingRate = pingRate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpeedTestRunnable speedTestRunnable = this.testRunnable;
        // Throws if the runnable is null, before any view is touched.
        Intrinsics.checkNotNullParameter(speedTestRunnable, "this$0");
        TextView textView = (TextView) speedTestRunnable.pingView;
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.pingRate)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }
}
