// Stand-in for AndroidX core's Consumer. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package functional;

public interface ValueConsumer {
    void accept(Object value);
}
