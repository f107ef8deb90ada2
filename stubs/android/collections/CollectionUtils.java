// Stand-in for kotlin-stdlib's Iterable.take under a readable name: points at d6.h_2.A0.
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return d6.h_2.A0(items, count);
    }
}
