// Stand-in for Google Mobile Ads' query request: its payload. An ad service is not rebuilt.
// Compile-level: only app/core and app/settings name it, and the app never reaches it.
package adformat;

public final class AdRequestData {
    public Object payload;
}
