// Stand-in for kotlin-stdlib's String.replace under a readable name: points at r6.h_2.V.
package text;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return r6.h_2.V(text, oldValue, newValue);
    }
}
