// Stand-in for kotlin-stdlib's Regex under an obfuscated name (also text.RegexPattern, its subclass):
// a(input) is split(input).
package r6;

import java.util.List;

import kotlin.text.Regex;

public class c_2 {
    private final Regex regex;

    public c_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** split. */
    public List<String> a(CharSequence input) {
        return regex.split(input, 0);
    }
}
