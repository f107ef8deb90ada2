// Stand-in for AndroidX WorkManager's ConstraintProxy receivers: the four proxy components
// SpeedTestRunnable case 2 names. Compile-level: only app/core, app/settings and SpeedTestRunnable
// cases 0-9 name it, and the app never reaches it.
package androidx.work.impl.background.systemalarm;

public final class ConstraintProxy {
    public static final class BatteryNotLowProxy {
    }

    public static final class BatteryChargingProxy {
    }

    public static final class StorageNotLowProxy {
    }

    public static final class NetworkStateProxy {
    }
}
