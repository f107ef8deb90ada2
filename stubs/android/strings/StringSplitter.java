// Stand-in for kotlin-stdlib's CharSequence.contains under a readable name: points at r6.h_2.O.
package strings;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return r6.h_2.O(text, other, ignoreCase);
    }
}
