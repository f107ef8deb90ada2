// Stand-in for kotlin-stdlib's collection functions (kotlin.collections.CollectionsKt) under an obfuscated
// name; collections.CollectionUtils points at it.
package d6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    /** take(n). */
    public static <T> List<T> A0(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }
}
