// Stand-in for kotlin-stdlib's Regex under a readable name: the one class r6.c_2, split = a.
package text;

import java.util.List;

public final class RegexPattern extends r6.c_2 {
    public RegexPattern(String pattern) {
        super(pattern);
    }

    public List<String> split(CharSequence input) {
        return a(input);
    }
}
