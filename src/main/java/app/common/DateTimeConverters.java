/*
 * Parses backend yyyy-MM-dd HH:mm:ss text into a LocalDateTime and converts wall-clock values to
 * instants or zones. parseLegacyDate chains the parse with toLegacyDate, which reads the wall time
 * as UTC+8. Parse failures become null rather than exceptions.
 */
package app.common;

import java.util.Date;

import q.v.c.Intrinsics;

import w.a.a.i_2;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateTimeConverters {

    public static final DateTimeFormatter backendDateTimeFormatter;

    static {
        DateTimeFormatter.ofPattern("yyyy-MM-dd");
        backendDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    public static final ZonedDateTime toSystemZone(ZonedDateTime zonedDateTime) {
        Intrinsics.e(zonedDateTime, "<this>");
        ZonedDateTime converted = zonedDateTime.withZoneSameInstant(ZoneId.systemDefault());
        Intrinsics.d(converted, "withZoneSameInstant(ZoneId.systemDefault())");
        return converted;
    }

    public static final LocalDateTime parseZonedDateTime(String str) {
        Intrinsics.e(str, "<this>");
        try {
            // Any exception, including a wrong pattern or an impossible field value, is swallowed
            // and turned into null.
            return LocalDateTime.parse(str, backendDateTimeFormatter);
        } catch (Exception unused) {
            return null;
        }
    }

    public static final Date parseLegacyDate(String str) {
        Intrinsics.e(str, "<this>");
        LocalDateTime parseZonedDateTime = parseZonedDateTime(str);
        if (parseZonedDateTime != null) {
            return toLegacyDate(parseZonedDateTime);
        }
        return null;
    }

    public static final Date toLegacyDate(LocalDateTime localDateTime) {
        Intrinsics.e(localDateTime, "<this>");
        // The wall time is read at a fixed +08:00 offset with no daylight rule, so 12:00:00
        // becomes the instant 04:00 UTC before i_2.u turns it into a Date.
        Date date = i_2.u(localDateTime.toInstant(ZoneOffset.ofHoursMinutesSeconds(8, 0, 0)));
        Intrinsics.d(date, "toDate(this.toInstant(ZoneOffset.ofHours(8)))");
        return date;
    }

    public static final ZonedDateTime toSingaporeTime(LocalDateTime localDateTime) {
        Intrinsics.e(localDateTime, "<this>");
        // Keeps the same wall-clock fields and attaches the zone; it does not shift the time.
        ZonedDateTime zonedDateTime = ZonedDateTime.of(localDateTime, ZoneId.of("Asia/Singapore"));
        Intrinsics.d(zonedDateTime, "of(this, ZoneId.of(\"Asia/Singapore\"))");
        return zonedDateTime;
    }
}
