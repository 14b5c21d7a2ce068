// Stands in for the R8-merged kotlin.text.StringsKt facade under its R8 name (also q.a0.h and
// q.a0.StringsKt): each member hands on to the real function.
package q.a0;

import java.util.Locale;

public class h_2 {
    protected h_2() {
    }

    /** capitalize */
    public static String a(String text) {
        if (text.length() > 0 && Character.isLowerCase(text.charAt(0))) {
            return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
        }
        return text;
    }

    /** contains(other, ignoreCase) */
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** contains$default */
    public static boolean d(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** indexOf$default(other, startIndex, ignoreCase) */
    public static int l(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** isBlank */
    public static boolean n(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** replace$default(oldValue, newValue, ignoreCase) */
    public static String t(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String B(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** trim */
    public static CharSequence G(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
