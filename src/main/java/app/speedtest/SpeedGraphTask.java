/*
 * Applies one UI update on the speed test screen, picked by the taskId fixed at construction; the
 * two-argument constructor gives 0. Case 0 shows the speed read from the activity's uploadTest on
 * the parent's downloadView with one decimal, and animates the gauge to the same value. Case 1 and
 * the default branch enlarge an info text to size 34 and raise its graph layout to elevation 60.
 * Cases 2 and 3 set the ping text back to 22: case 2 also raises the ping info layout, and case 3
 * shows downloadTest.minRtt. Views come from both the activity and the parent SpeedTestRunnable.
 */
package app.speedtest;

import android.widget.FrameLayout;
import android.widget.TextView;

import views.ViewPropertyHelper;
import views.ViewTagStore;

import java.util.Arrays;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import databinding.SpeedTestBinding;

import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;
import keum.daniel25.hiddencameradetector.internetSpeedTest.SpeedGaugeView;

import speedtest.tasks.SpeedTestRunnable;

public final class SpeedGraphTask implements Runnable {
    /**
     * Picks the branch of run: 0 to 3 have their own cases, and any other value, negative ones
     * included, runs the default branch.
     */
    public final int taskId;
    public final InternetSpeedTestActivity activity;
    public final SpeedTestRunnable parent;

    /**
     * Leaves taskId at 0, so this task runs the live speed update.
     */
    public SpeedGraphTask(SpeedTestRunnable parent, InternetSpeedTestActivity activity) {
        this.taskId = 0;
        this.activity = activity;
        this.parent = parent;
    }

    public SpeedGraphTask(SpeedTestRunnable parent, InternetSpeedTestActivity activity, int taskId) {
        this.taskId = taskId;
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                /** shows the current speed and moves the speedometer */

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(parent, "this$1");

                Object[] array = new Object[1];
                DownloadTestThread uploadTest = activity.uploadTest;
                Intrinsics.checkNotNull(uploadTest);

                // Read once, so the text and the gauge get the same value.
                double speed = uploadTest.speed;

                TextView view12 = (TextView) parent.downloadView;
                array[0] = speed;
                // Without a Locale argument, String.format uses the default locale: 12.34 shows as
                // "12.3", or as "12,3" where the decimal mark is a comma.
                String format12 = String.format("%.1f", Arrays.copyOf(array, 1));
                Intrinsics.checkNotNullExpressionValue(format12, "format(format, *args)");
                view12.setText(format12);


                SpeedGaugeView speedometer12 = activity.speedometer;
                if (speedometer12 == null) {
                    // Throws UninitializedPropertyAccessException when the activity never set its
                    // speedometer; the throw after it is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("speedometer");
                    throw null;
                }
                SpeedGaugeView.animateSpeed(speedometer12, speed, 200);

                return;

            case 1:
                /** enlarge upload info shape */

                Intrinsics.checkNotNullParameter(parent, "this$0");
                Intrinsics.checkNotNullParameter(activity, "this$1");

                ((TextView) parent.uploadView).setTextSize(34.0f);

                FrameLayout uploadGraphLayout12 = activity.uploadGraphLayout;
                if (uploadGraphLayout12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadGraphLayout");
                    throw null;
                }

                WeakHashMap weakHashMap11 = ViewTagStore.tags;
                // SpeedTestUiTask case 9 lowers this layout back to 0.
                ViewPropertyHelper.setElevation(uploadGraphLayout12, 60.0f);

                return;
            case 2:
                /** restore size of ping info shape */

                Intrinsics.checkNotNullParameter(parent, "this$0");
                Intrinsics.checkNotNullParameter(activity, "this$1");

                ((TextView) parent.pingView).setTextSize(22.0f);

                SpeedTestBinding binding11 = activity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                WeakHashMap weakHashMap12 = ViewTagStore.tags;
                // Raises the ping info, which SpeedTestUiTask case 14 drops to 0.
                ViewPropertyHelper.setElevation(binding11.pingInfoLayout, 60.0f);

                return;
            case 3:
                /** finalize test ping */

                Intrinsics.checkNotNullParameter(parent, "this$0");
                Intrinsics.checkNotNullParameter(activity, "this$1");

                TextView textView = (TextView) parent.pingView;
                // Resets the size as case 2 does, then writes downloadTest.minRtt with one decimal
                // in the default locale.
                textView.setTextSize(22.0f);

                Object[] array2 = new Object[1];
                // checkNotNull throws NullPointerException once SpeedTestUiTask case 11 has set
                // downloadTest to null.
                PingThread pingThread = activity.downloadTest;
                Intrinsics.checkNotNull(pingThread);
                array2[0] = pingThread.minRtt;
                String format = String.format("%.1f", Arrays.copyOf(array2, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

                textView.setText(format);

                return;
            // Reached for taskId 4 and above, or below 0.
            default:
                /** enlarge download info shape */

                Intrinsics.checkNotNullParameter(parent, "this$0");
                Intrinsics.checkNotNullParameter(activity, "this$1");

                ((TextView) parent.downloadView).setTextSize(34.0f);

                FrameLayout downloadGraphLayout = activity.downloadGraphLayout;
                if (downloadGraphLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadGraphLayout");
                    throw null;
                }

                WeakHashMap weakHashMap = ViewTagStore.tags;
                // SpeedTestUiTask case 7 lowers this layout back to 0, and its case 11 raises it
                // to 60 again.
                ViewPropertyHelper.setElevation(downloadGraphLayout, 60.0f);

                return;
        }
    }
}
