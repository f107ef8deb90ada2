// Stand-in for a Google Mobile Ads action listener. An ad service is not rebuilt. Compile-level:
// only SpeedTestRunnable cases 4-9 name it, and the app never reaches it.
package signals;

import com.google.android.gms.internal.ads.ab0;

public interface ActionListener {
    void onAction(String first, String second, ab0 params);
}
