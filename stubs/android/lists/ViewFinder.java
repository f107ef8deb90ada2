// Stand-in for kotlin-stdlib's listOf and arrayListOf.
package lists;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** listOf(elements). */
    public static List<String> toList(String[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** arrayListOf(elements): a list that can grow. */
    public static ArrayList<List<String>> toNestedList(List<String>[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
