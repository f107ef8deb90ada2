// Stand-in for Google Mobile Ads' timing recorder. An ad service is not rebuilt. Compile-level:
// only app/core and app/settings name it, and the app never reaches it. Nothing is reported
// anywhere, so the timings are only logged.
package adcore;

import android.util.Log;

public final class SessionTimings {
    public void recordDuration(int event, long millis) {
        Log.d("Ads", "event " + event + " took " + millis + " ms");
    }

    public void recordEvent(int code, long millis, Object first, Object second, String extra) {
        Log.d("Ads", "event " + code + " after " + millis + " ms: " + extra);
    }
}
