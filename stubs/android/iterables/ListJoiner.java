// Stand-in for kotlin-stdlib's Iterable.joinToString: joins with "," (no space), the separator the
// records are split on when read back.
package iterables;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListJoiner {
    private ListJoiner() {
    }

    public static String join(List<String> items) {
        return CollectionsKt.joinToString(items, ",", "", "", -1, "...", null);
    }
}
