// Stand-in for AndroidX WorkManager's ConstraintProxyUpdateReceiver: its log tag (a).
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package androidx.work.impl.background.systemalarm;

public final class ConstraintProxyUpdateReceiver {
    public static final String a = "ConstraintProxyUpdateReceiver";
}
