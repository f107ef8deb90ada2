package keum.daniel25.hiddencameradetector;

import com.jjoe64.graphview.series.DataPoint;

/**
 * Runnable whose kind picks the job. Kind 29 is the EMF graph timer: each run plots the current
 * reading one step to the right and posts itself again, so the graph scrolls once a second while
 * the screen is resumed.
 */
public final class EmfGraphTimer implements Runnable {
    public final int kind;
    public final Object target;

    public EmfGraphTimer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 29: {
                EmfDetectorActivity activity = (EmfDetectorActivity) this.target;
                // nextGraphX is the X position of the next point; the series keeps one window of
                // graphWindowSeconds points and scrolls to the newest.
                activity.mSeries.appendData(new DataPoint(activity.nextGraphX, activity.lastReading),
                        true, activity.graphWindowSeconds);
                activity.nextGraphX += 1.0;
                activity.handler.postDelayed(activity.mTimer, 1000L);
                break;
            }
        }
    }
}
