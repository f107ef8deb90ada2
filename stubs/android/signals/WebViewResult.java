// Stand-in for Google Mobile Ads' web view init result (type only). An ad service is not rebuilt.
// Compile-level: only app/core and app/settings name it, and the app never reaches it.
package signals;

public final class WebViewResult {
}
