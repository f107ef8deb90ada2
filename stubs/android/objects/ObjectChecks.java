// Stand-in for AndroidX core's ObjectsCompat: hands on to java.util.Objects. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package objects;

import java.util.Objects;

public final class ObjectChecks {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
