// Stand-in for kotlin-stdlib's string functions (kotlin.text.StringsKt) under an obfuscated name; the
// readable names strings.StringSplitter and text.StringSplitter point at these members.
package r6;

import java.util.List;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean O(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** replace(old, new), case-sensitive. */
    public static String V(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** split(delimiters), no limit. */
    public static List<String> X(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
