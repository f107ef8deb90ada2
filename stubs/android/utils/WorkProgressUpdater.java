// Stand-in for AndroidX WorkManager's WorkProgressUpdater: its tag and database. Compile-level:
// only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches
// it.
package utils;

import model.WorkDatabase;

public final class WorkProgressUpdater {
    public static final String TAG = "WorkProgressUpdater";
    public WorkDatabase workDatabase;
}
