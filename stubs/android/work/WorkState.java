// Stand-in for AndroidX WorkManager's WorkInfo.State (the state SpeedTestRunnable case 3 tests).
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package work;

public enum WorkState {
    RUNNING
}
