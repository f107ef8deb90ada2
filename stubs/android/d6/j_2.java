// Stand-in for kotlin-stdlib's EmptyList under an obfuscated name; collections.EmptyList points at it.
package d6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    /** The empty list. */
    public static final List O = CollectionsKt.emptyList();
}
