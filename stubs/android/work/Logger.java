// Stand-in for AndroidX WorkManager's Logger: hands on to android.util.Log. Compile-level: only
// app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package work;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
