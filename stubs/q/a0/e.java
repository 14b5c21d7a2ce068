// Stands in for kotlin.text.Regex under its R8 name. kotlin.text.Regex is final, so this wraps
// one: b = matches, a = find$default.
package q.a0;

import kotlin.text.MatchResult;

public class e {
    public final kotlin.text.Regex regex;

    public e(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** matches */
    public final boolean b(CharSequence input) {
        return regex.matches(input);
    }

    /** find$default(input, startIndex) */
    public static MatchResult a(e regex, CharSequence input, int startIndex, int mask) {
        return regex.regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
