/*
 * Converts between Dates and text in two ways: fixed English yyyy-MM-dd and yyyy-MM-dd HH:mm:ss
 * patterns for exchange with a backend, and locale-aware display strings built through Android's
 * DateUtils. The two SimpleDateFormat instances are created once and shared by every caller.
 * formatRelativeDate picks among the display helpers by how far the date lies from now: time only
 * for today, weekday for the recent past, then date, then date with year.
 */
package app.common;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import q.v.c.Intrinsics;

public final class DateFormatting {
    public static final SimpleDateFormat backendDateTime;
    public static final SimpleDateFormat backendDate;

    static {
        // A fixed English locale keeps digits and parsing the same whatever the device language
        // is.
        Locale locale = Locale.ENGLISH;
        backendDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        backendDate = new SimpleDateFormat("yyyy-MM-dd", locale);
    }

    /**
     * Compares the Calendar YEAR field of now with that of the date, both in the default time
     * zone.
     */
    public static final boolean isSameYear(Date date) {
        Intrinsics.e(date, "<this>");
        Calendar instance = Calendar.getInstance();
        int i = instance.get(1);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date);
        return i == instance2.get(1);
    }

    public static final String formatDateAndYear(Date date, Context context) {
        Intrinsics.e(date, "<this>");
        Intrinsics.e(context, "context");
        String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), 4);
        Intrinsics.d(formatDateTime, "formatDateTime(context, \u2026teUtils.FORMAT_SHOW_YEAR)");
        return formatDateTime;
    }

    /**
     * Returns null when the text does not start with a yyyy-MM-dd date instead of throwing.
     */
    public static final Date parseDate(String str) {
        Intrinsics.e(str, "<this>");
        try {
            return backendDate.parse(str);
        } catch (ParseException unused) {
            return null;
        }
    }

    public static final String formatBackendDateTime(Date date) {
        Intrinsics.e(date, "<this>");
        String format = backendDateTime.format(date);
        Intrinsics.d(format, "backendDateTime.format(this)");
        return format;
    }

    public static final Date parseSearchDeadline(String str) {
        Intrinsics.e(str, "<this>");
        try {
            SimpleDateFormat backendDateTimeFormat = backendDateTime;
            // The string is parsed once to build the message for y.a.a.d.d and again for the
            // return value; a ParseException from the first parse skips the second and lands in
            // the catch, which returns null.
            String message = Intrinsics.stringPlus("search deadline convert ", backendDateTimeFormat.parse(str));
            Object[] objArr = new Object[0];
            y.a.a.d.d(message, objArr);
            return backendDateTimeFormat.parse(str);
        } catch (ParseException e) {
            String message2 = Intrinsics.stringPlus("search deadline convert fail ", e);
            Object[] objArr2 = new Object[0];
            y.a.a.d.d(message2, objArr2);
            return null;
        }
    }

    /**
     * Fields 6, 5, 11-14 and 3 are Calendar DAY_OF_YEAR, DATE, HOUR_OF_DAY, MINUTE, SECOND,
     * MILLISECOND and WEEK_OF_YEAR.
     */
    public static final String formatRelativeDate(Date date, Context context) {
        Intrinsics.e(context, "context");
        Intrinsics.e(date, "<this>");
        Calendar instance = Calendar.getInstance();
        int i = instance.get(6);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date);
        // Today's date shows only the time; the day-of-year match alone is not enough, so the year
        // is checked too.
        if (instance2.get(6) == i && isSameYear(date)) {
            return formatTimeOnly(date, context);
        }
        Intrinsics.e(date, "<this>");
        // Start of yesterday
        Calendar instance3 = Calendar.getInstance();
        instance3.add(5, -1);
        instance3.set(11, 0);
        instance3.set(12, 0);
        instance3.set(13, 0);
        instance3.set(14, 0);
        // Start of today, moved to the week before yesterday's week
        Calendar instance4 = Calendar.getInstance();
        instance4.set(11, 0);
        instance4.set(12, 0);
        instance4.set(13, 0);
        instance4.set(14, 0);
        // Changing the week number keeps today's weekday, so if today is Wednesday and yesterday
        // is in the same week, the lower bound is last Wednesday at 00:00; if yesterday falls in
        // the previous week, the bound moves back about two weeks.
        instance4.set(3, instance3.get(3) - 1);
        Calendar instance5 = Calendar.getInstance();
        instance5.setTime(date);
        // Both bounds are exclusive, and the upper bound is the start of yesterday, so a time
        // during yesterday is not in this range and is shown by formatDateOnly instead.
        if (instance5.compareTo(instance4) > 0 && instance5.compareTo(instance3) < 0 && isSameYear(date)) {
            Intrinsics.e(date, "<this>");
            Intrinsics.e(context, "context");
            String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), 2);
            Intrinsics.d(formatDateTime, "formatDateTime(\n        \u2026FORMAT_SHOW_WEEKDAY\n    )");
            return formatDateTime;
        } else if (isSameYear(date)) {
            return formatDateOnly(date, context);
        } else if (!isSameYear(date)) {
            return formatDateAndYear(date, context);
        } else {
            return "";
        }
    }

    /**
     * Flag 65540 combines DateUtils FORMAT_ABBREV_MONTH and FORMAT_SHOW_YEAR, giving the
     * abbreviated-month version of formatDateAndYear.
     */
    public static final String formatShortDateAndYear(Date date, Context context) {
        Intrinsics.e(date, "<this>");
        Intrinsics.e(context, "context");
        String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), 65540);
        Intrinsics.d(formatDateTime, "formatDateTime(context, \u2026teUtils.FORMAT_SHOW_YEAR)");
        return formatDateTime;
    }

    public static final String formatDateYearAndTime(Date date, Context context) {
        Intrinsics.e(date, "<this>");
        Intrinsics.e(context, "context");
        // Flag 21 combines FORMAT_SHOW_DATE, FORMAT_SHOW_YEAR and FORMAT_SHOW_TIME.
        String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), 21);
        Intrinsics.d(formatDateTime, "formatDateTime(\n        \u2026ls.FORMAT_SHOW_TIME\n    )");
        return formatDateTime;
    }

    public static final String formatDateOnly(Date date, Context context) {
        Intrinsics.e(date, "<this>");
        Intrinsics.e(context, "context");
        String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), 16);
        Intrinsics.d(formatDateTime, "formatDateTime(\n        \u2026ls.FORMAT_SHOW_DATE\n    )");
        return formatDateTime;
    }

    public static final String formatTimeOnly(Date date, Context context) {
        Intrinsics.e(date, "<this>");
        Intrinsics.e(context, "context");
        String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), 1);
        Intrinsics.d(formatDateTime, "formatDateTime(\n        \u2026ls.FORMAT_SHOW_TIME\n    )");
        return formatDateTime;
    }
}
