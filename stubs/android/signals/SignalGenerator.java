// Stand-in for Google Mobile Ads' signal generator: its reporter and request info. An ad service is
// not rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package signals;

public final class SignalGenerator {
    public Object reporter;
    public Object requestInfo;
}
