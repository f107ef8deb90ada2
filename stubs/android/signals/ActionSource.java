// Stand-in for a Google Mobile Ads action source: its listener. An ad service is not rebuilt.
// Compile-level: only SpeedTestRunnable cases 4-9 name it, and the app never reaches it.
package signals;

public final class ActionSource {
    public ActionListener listener;
}
