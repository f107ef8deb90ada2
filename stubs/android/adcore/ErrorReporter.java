// Stand-in for Google Mobile Ads' error reporter: errors go to the log. An ad service is not
// rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package adcore;

import android.util.Log;

public final class ErrorReporter {
    public void report(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
