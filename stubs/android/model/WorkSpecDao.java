// Stand-in for AndroidX WorkManager's WorkSpecDao (the lookup SpeedTestRunnable case 3 uses).
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package model;

public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);
}
