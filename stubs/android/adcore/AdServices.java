// Stand-in for Google Mobile Ads' service holder: its error reporter. An ad service is not rebuilt.
// Compile-level: only app/core and app/settings name it, and the app never reaches it.
package adcore;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final ErrorReporter errorReporter = new ErrorReporter();
}
