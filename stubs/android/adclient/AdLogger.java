// Stand-in for Google Mobile Ads' client logger: hands on to android.util.Log. An ad service is not
// rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package adclient;

import android.util.Log;

public final class AdLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
