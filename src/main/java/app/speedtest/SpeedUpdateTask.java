/*
 * Handles one progress tick of the download or upload test on the UI, chosen by kind. Each run
 * reads the current speed and writes it with one decimal into the runnable's view. It then
 * animates the speedometer over 300 ms, adds the speed to a running sum and plots it as the next
 * graph point. The sum and the next x live in Ref holders shared between tasks, so ticks of one
 * kind must run one after another for the average and the x positions to stay consistent. When x
 * reaches the activity's graphMaxX, the tick ends the matching test.
 */
package app.speedtest;

import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.Viewport;
import com.jjoe64.graphview.series.BaseSeries;
import com.jjoe64.graphview.series.DataPoint;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;
import keum.daniel25.hiddencameradetector.internetSpeedTest.SpeedGaugeView;
import speedtest.tasks.SpeedTestRunnable;

public final class SpeedUpdateTask implements Runnable {
    // 0 updates the download readout and graph, anything else the upload ones
    public final int kind;
    public final InternetSpeedTestActivity activity;
    public final SpeedTestRunnable testRunnable;
    /**
     * Running total of every speed shown. The Ref holder is shared with the caller, so the sum
     * carries from one task to the next.
     */
    public final Ref.DoubleRef speedSum;
    /**
     * X position of the next graph point, which also equals the number of points this kind of task
     * has already added.
     */
    public final Ref.DoubleRef graphLastX;

    public SpeedUpdateTask(InternetSpeedTestActivity internetSpeedTestActivity, SpeedTestRunnable runnable, Ref.DoubleRef sumRef, Ref.DoubleRef lastXRef, int kind) {
        this.kind = kind;
        this.activity = internetSpeedTestActivity;
        this.testRunnable = runnable;
        this.speedSum = sumRef;
        this.graphLastX = lastXRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Ref.DoubleRef lastX = this.graphLastX;
        Ref.DoubleRef sum = this.speedSum;
        SpeedTestRunnable runnable = this.testRunnable;
        InternetSpeedTestActivity internetSpeedTestActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(internetSpeedTestActivity, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "this$1");
                Intrinsics.checkNotNullParameter(sum, "$downloadSum");
                Intrinsics.checkNotNullParameter(lastX, "$downloadGraphX");
                // The download tick takes the DownloadTestThread kept in the field named
                // uploadTest and reads its speed field, computing nothing itself.
                DownloadTestThread downloadTest = internetSpeedTestActivity.uploadTest;
                Intrinsics.checkNotNull(downloadTest);
                double speed = downloadTest.speed;
                TextView textView = (TextView) runnable.downloadView;
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(speed)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                SpeedGaugeView speedometer = internetSpeedTestActivity.speedometer;
                if (speedometer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speedometer");
                    throw null;
                }
                SpeedGaugeView.animateSpeed(speedometer, speed, 300L);
                double total = sum.element + speed;
                sum.element = total;
                // The new total includes this speed, and count + 1 is the number of points
                // including this one. With lastX 2 and a total of 30 the average is 10, so the
                // field below gets 13.3. On the first tick lastX is 0 and the average is forced to
                // 0.
                double count = lastX.element;
                double average = count > 0.0 ? total / (count + 1) : 0.0;
                GraphView graphView = internetSpeedTestActivity.downloadGraph;
                Intrinsics.checkNotNull(graphView);
                // Sets the viewport's e.c field to a third above the running average, so it
                // follows the average rather than the peak.
                graphView.getViewport().e.c = average * 1.33;
                double graphMaxX = internetSpeedTestActivity.graphMaxX;
                // With graphMaxX 20 and lastX 21, e.a becomes 1 and e.b becomes 21, which shifts
                // the window right as points arrive.
                if (lastX.element > graphMaxX) {
                    // scroll the graph so that only the last graphMaxX points are visible
                    GraphView graphView2 = internetSpeedTestActivity.downloadGraph;
                    Intrinsics.checkNotNull(graphView2);
                    Viewport viewport = graphView2.getViewport();
                    viewport.e.a = lastX.element - graphMaxX;
                    GraphView graphView3 = internetSpeedTestActivity.downloadGraph;
                    Intrinsics.checkNotNull(graphView3);
                    Viewport viewport2 = graphView3.getViewport();
                    viewport2.e.b = lastX.element;
                }
                BaseSeries series = internetSpeedTestActivity.downloadSeries;
                Intrinsics.checkNotNull(series);
                // The point goes in at the current lastX, and the second argument is graphMaxX cut
                // to an int.
                series.a(new DataPoint(lastX.element, speed), (int) graphMaxX);
                lastX.element += 1;
                // Once graphMaxX points have been added, lastX equals graphMaxX and the download
                // thread's finished flag is set. With graphMaxX 20 this happens on the 20th tick.
                if (lastX.element >= graphMaxX) {
                    DownloadTestThread downloadTest2 = internetSpeedTestActivity.uploadTest;
                    Intrinsics.checkNotNull(downloadTest2);
                    downloadTest2.finished = true;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(internetSpeedTestActivity, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "this$1");
                Intrinsics.checkNotNullParameter(sum, "$uploadSum");
                Intrinsics.checkNotNullParameter(lastX, "$uploadGraphLastX");
                DownloadSpeedThread uploadTest = internetSpeedTestActivity.pingTest;
                Intrinsics.checkNotNull(uploadTest);
                // Upload speed is recomputed from the shared upload counter and the elapsed time.
                // The plotted point below comes from a second call, so it can differ slightly from
                // the value shown.
                double speed = uploadTest.calculateSpeed();
                TextView textView = (TextView) runnable.uploadView;
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(speed)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                SpeedGaugeView speedometer = internetSpeedTestActivity.speedometer;
                if (speedometer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speedometer");
                    throw null;
                }
                SpeedGaugeView.animateSpeed(speedometer, speed, 300L);
                double total = sum.element + speed;
                sum.element = total;
                double count = lastX.element;
                double average = count > 0.0 ? total / (count + 1) : 0.0;
                GraphView graphView = internetSpeedTestActivity.uploadGraph;
                Intrinsics.checkNotNull(graphView);
                graphView.getViewport().e.c = average * 1.33;
                double graphMaxX = internetSpeedTestActivity.graphMaxX;
                if (lastX.element > graphMaxX) {
                    // scroll the graph so that only the last graphMaxX points are visible
                    GraphView graphView2 = internetSpeedTestActivity.uploadGraph;
                    Intrinsics.checkNotNull(graphView2);
                    Viewport viewport = graphView2.getViewport();
                    viewport.e.a = lastX.element - graphMaxX;
                    GraphView graphView3 = internetSpeedTestActivity.uploadGraph;
                    Intrinsics.checkNotNull(graphView3);
                    Viewport viewport2 = graphView3.getViewport();
                    viewport2.e.b = lastX.element;
                }
                BaseSeries series = internetSpeedTestActivity.uploadSeries;
                Intrinsics.checkNotNull(series);
                double x = lastX.element;
                DownloadSpeedThread uploadTest2 = internetSpeedTestActivity.pingTest;
                Intrinsics.checkNotNull(uploadTest2);
                series.a(new DataPoint(x, uploadTest2.calculateSpeed()), (int) graphMaxX);
                lastX.element += 1;
                if (lastX.element >= graphMaxX) {
                    Intrinsics.checkNotNull(internetSpeedTestActivity.pingTest);
                    // Stops the upload test through the static cancelled flag shared by every
                    // DownloadSpeedThread, and while the flag stays set, calculateSpeed returns 0.
                    // The null check only asserts that the instance exists.
                    DownloadSpeedThread.cancelled = true;
                }
                return;
            }
        }
    }
}
