// Stand-in for AndroidX core's TypefaceCompat style extractor (weight = priority, italic =
// checked). Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it,
// and the app never reaches it.
package styles;

public interface StyleResolver {
    int getPriority(Object entry);

    boolean isChecked(Object entry);
}
