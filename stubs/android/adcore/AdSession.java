// Stand-in for a Google Mobile Ads session: its timings. An ad service is not rebuilt.
// Compile-level: only app/core and app/settings name it, and the app never reaches it.
package adcore;

public final class AdSession {
    public final SessionTimings timings = new SessionTimings();
}
