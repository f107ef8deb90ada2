// Stand-in for Google Mobile Ads' queue recorder: nothing is recorded. An ad service is not
// rebuilt. Compile-level: only SpeedTestRunnable cases 4-9 name it, and the app never reaches it.
package signals;

import com.google.android.gms.internal.ads.ab0;
import java.util.ArrayDeque;

public final class QueueRecorder {
    public void record(ab0 params, ArrayDeque queue, String key) {
    }
}
