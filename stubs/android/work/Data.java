// Stand-in for AndroidX WorkManager's Data (type only). Compile-level: only app/core, app/settings
// and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package work;

public final class Data {
}
