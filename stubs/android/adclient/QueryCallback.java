// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (type only). An ad service is not
// rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package adclient;

public abstract class QueryCallback {
}
