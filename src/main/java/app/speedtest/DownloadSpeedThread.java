package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * The upload test, whatever its name says: it is given the server's upload.php address and its
 * UploadSpeedTask workers post to it. Both statics are shared by every instance and by the worker
 * tasks, so only one test can run at a time.
 */
public final class DownloadSpeedThread extends Thread {
    public static int uploadedKilobytes;
    public static boolean cancelled;
    public boolean done;
    public double speedMbps;
    public long startTime;
    public String url = "";

    public DownloadSpeedThread(String str) {
        this.url = str;
    }

    public final double calculateSpeed() {
        double speed = 0.0d;
        if (cancelled) {
            return 0.0d;
        }
        try {
            new BigDecimal(uploadedKilobytes);
        } catch (Exception unused) {
            return speed;
        }
        // Negative counts, including a count that wrapped past Integer.MAX_VALUE, give 0.
        if (uploadedKilobytes >= 0) {
            double elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000.0d;
            // bytes / 1000 × 8 per second: 2,500,000 bytes in 4 s gives 2500 × 8 / 4 = 5000.
            // Rounding to two places comes before the 1.15 factor, so this gives 5750.
            double rate = uploadedKilobytes / 1000.0d * 8 / elapsedSeconds;
            // a NaN or infinite rate cannot become a BigDecimal and leaves the speed at 0
            BigDecimal bigDecimal = null;
            try {
                bigDecimal = new BigDecimal(rate);
            } catch (Exception unused) {
            }
            if (bigDecimal != null) {
                BigDecimal rounded = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                Intrinsics.checkNotNullExpressionValue(rounded, "bd.setScale(places, RoundingMode.HALF_UP)");
                speed = rounded.doubleValue();
            }
            speed *= 1.15d;
        }
        return speed;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Cleared first so that a stop flag left by an earlier test does not zero this one.
        cancelled = false;
        try {
            URL url = new URL(this.url);
            uploadedKilobytes = 0;
            this.startTime = System.currentTimeMillis();
            ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4);
            for (int i = 0; i < 4 && !cancelled; i++) {
                newFixedThreadPool.execute(new UploadSpeedTask(url));
            }
            newFixedThreadPool.shutdown();
            try {
                // Tasks still running after 10 s are interrupted, so one run lasts about 10 s at
                // most.
                if (!newFixedThreadPool.awaitTermination(10000L, TimeUnit.MILLISECONDS)) {
                    newFixedThreadPool.shutdownNow();
                }
            } catch (InterruptedException unused) {
                newFixedThreadPool.shutdownNow();
            }
            double elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000.0d;
            // The final figure uses the real elapsed time and a factor of 1.12, not the 1.15 used
            // for live readings.
            this.speedMbps = uploadedKilobytes / 1000.0d * 8 / elapsedSeconds * 1.12d;
        } catch (Exception unused) {
            // On any failure done stays false and speedMbps keeps its old value.
            return;
        }
        this.done = true;
        cancelled = false;
    }
}
