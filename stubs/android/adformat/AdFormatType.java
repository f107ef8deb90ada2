// Stand-in for Google Mobile Ads' AdFormat (the banner format ContextDelegate names). An ad service
// is not rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches
// it.
package adformat;

public enum AdFormatType {
    BANNER
}
