/*
 * Turns raw values into display text: media counts joined into one phrase, relationship codes into
 * localized labels, numbers with one decimal or two digits, plus a markdown image check and a date
 * parse that falls back to today. Every member is a static function with no shared state except
 * the precompiled image pattern. Plural labels and relationship strings come from the given
 * Context's resources, so callers must pass a live Context.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;

import com.privivio.privivio.R;

import java.util.Arrays;
import java.util.IllegalFormatException;

import q.a0.Regex;
import q.a0.h_2;
import q.v.c.Intrinsics;

import w.a.a.i_2;
import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class AppFormatter {
    /**
     * Matches a markdown image such as ![alt](path "title"); group 1 lazily captures the path,
     * trailing whitespace before the optional quoted title or closing parenthesis is excluded, and
     * the alt text may not contain ']'.
     */
    public static final Regex markdownImageRegex = new Regex("!\\[[^\\]]*\\]\\((.*?)\\s*(\"(?:.*[^\"])\")?\\s*\\)");

    /**
     * Each nonzero count adds "count label" to the result, with the plural label picked by Android
     * for that count; zero counts are left out, so all three zero gives "". For example, 2 photos,
     * 0 videos and 1 note gives "2 <photos plural>, 1 <notes plural>".
     */
    public static final String formatMediaCounts(Context context, int photoCount, int videoCount, int noteCount) {
        Intrinsics.e(context, "context");
        Resources resources = context.getResources();
        String str = null;
        // The three labels are looked up before any count is checked, even for counts that end up
        // unused; a null Resources leaves the label null, and string concatenation would then
        // print "null".
        String quantityString = resources == null ? null : resources.getQuantityString(R.plurals.photos, photoCount);
        Resources resources2 = context.getResources();
        String quantityString2 = resources2 == null ? null : resources2.getQuantityString(R.plurals.videos, videoCount);
        Resources resources3 = context.getResources();
        if (resources3 != null) {
            str = resources3.getQuantityString(R.plurals.notes, noteCount);
        }
        String str2 = "";
        if (photoCount != 0) {
            // A ", " separator is added before each part unless h_2.n(str2) holds, so the first
            // part appended gets no leading separator.
            if (!h_2.n(str2)) {
                str2 = Intrinsics.stringPlus(str2, ", ");
            }
            str2 = str2 + photoCount + ' ' + quantityString;
        }
        if (videoCount != 0) {
            if (!h_2.n(str2)) {
                str2 = Intrinsics.stringPlus(str2, ", ");
            }
            str2 = str2 + videoCount + ' ' + quantityString2;
        }
        // The note part is handled last with an early return, so a zero note count returns what
        // photos and videos built.
        if (noteCount == 0) {
            return str2;
        }
        if (!h_2.n(str2)) {
            str2 = Intrinsics.stringPlus(str2, ", ");
        }
        return str2 + noteCount + ' ' + str;
    }

    public static final boolean hasMarkdownImage(String str) {
        Intrinsics.e(str, "<this>");
        return Regex.a(markdownImageRegex, str, 0, 2) != null;
    }

    /**
     * Parses strictly as yyyy-MM-dd; any failure is caught as Throwable and today's date in the
     * device's default zone is returned, so a string such as "abc" or one in another pattern
     * silently becomes today.
     */
    public static final LocalDate parseDateOrNow(String str) {
        Intrinsics.e(str, "<this>");
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate localDate = LocalDate.MIN;
            i_2.i(formatter, "formatter");
            LocalDate parsed = formatter.parse(str, LocalDate.FROM);
            Intrinsics.d(parsed, "parse(this, DateTimeForm\u2026.ofPattern(\"yyyy-MM-dd\"))");
            return parsed;
        } catch (Throwable unused) {
            LocalDate localDate2 = LocalDate.MIN;
            LocalDate now = LocalDate.now(Clock.systemDefaultZone());
            Intrinsics.d(now, "now()");
            return now;
        }
    }

    /**
     * Matching is exact, case-sensitive string equality against each Relationship value in turn,
     * and every branch passes the looked-up string through h_2.a before returning it.
     */
    public static final String localizedRelationship(String str, Context context) {
        Intrinsics.e(str, "<this>");
        Intrinsics.e(context, "context");
        if (Intrinsics.areEqual(str, Relationship.FATHER.getValue())) {
            String string = context.getString(R.string.father);
            Intrinsics.d(string, "context.getString(R.string.father)");
            return h_2.a(string);
        } else if (Intrinsics.areEqual(str, Relationship.MOTHER.getValue())) {
            String string2 = context.getString(R.string.mother);
            Intrinsics.d(string2, "context.getString(R.string.mother)");
            return h_2.a(string2);
        } else if (Intrinsics.areEqual(str, Relationship.GUARDIAN.getValue())) {
            String string3 = context.getString(R.string.guardian);
            Intrinsics.d(string3, "context.getString(R.string.guardian)");
            return h_2.a(string3);
        } else if (Intrinsics.areEqual(str, Relationship.SUPERVISOR.getValue())) {
            String string4 = context.getString(R.string.supervisor);
            Intrinsics.d(string4, "context.getString(R.string.supervisor)");
            return h_2.a(string4);
        } else if (Intrinsics.areEqual(str, Relationship.CAREGIVER.getValue())) {
            String string5 = context.getString(R.string.caregiver);
            Intrinsics.d(string5, "context.getString(R.string.caregiver)");
            return h_2.a(string5);
        } else if (Intrinsics.areEqual(str, Relationship.DOMESTIC_HELPER.getValue())) {
            String string6 = context.getString(R.string.domestic_helper);
            Intrinsics.d(string6, "context.getString(R.string.domestic_helper)");
            return h_2.a(string6);
        } else if (Intrinsics.areEqual(str, Relationship.OTHER.getValue())) {
            String string7 = context.getString(R.string.relative);
            Intrinsics.d(string7, "context.getString(R.string.relative)");
            return h_2.a(string7);
        } else if (Intrinsics.areEqual(str, Relationship.GRANDFATHER.getValue())) {
            String string8 = context.getString(R.string.grandfather);
            Intrinsics.d(string8, "context.getString(R.string.grandfather)");
            return h_2.a(string8);
        } else if (Intrinsics.areEqual(str, Relationship.GRANDMOTHER.getValue())) {
            String string9 = context.getString(R.string.grandmother);
            Intrinsics.d(string9, "context.getString(R.string.grandmother)");
            return h_2.a(string9);
        } else if (Intrinsics.areEqual(str, Relationship.UNCLE.getValue())) {
            String string10 = context.getString(R.string.uncle);
            Intrinsics.d(string10, "context.getString(R.string.uncle)");
            return h_2.a(string10);
        } else if (Intrinsics.areEqual(str, Relationship.AUNTY.getValue())) {
            String string11 = context.getString(R.string.aunt);
            Intrinsics.d(string11, "context.getString(R.string.aunt)");
            return h_2.a(string11);
        } else {
            String string12 = context.getString(R.string.relative);
            Intrinsics.d(string12, "context.getString(R.string.relative)");
            return h_2.a(string12);
        }
    }

    /**
     * Uses the default locale, so the decimal separator can be a comma; 3.14159 becomes "3.1".
     */
    public static final String formatOneDecimal(double d) {
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        Intrinsics.d(format, "java.lang.String.format(format, *args)");
        return format;
    }

    public static final String formatYearShort(int i) {
        try {
            // Adding 100 before the second modulo keeps negative input in 0..99, and %02d pads to
            // two digits: 2007 gives "07", and -3 gives -3, then 97, then "97".
            String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((i % 100) + 100) % 100)}, 1));
            Intrinsics.d(format, "java.lang.String.format(format, *args)");
            return format;
        } catch (IllegalFormatException unused) {
            return String.valueOf(i);
        }
    }
}
