/*
 * Converts between text held in a d value and Java time types: yyyy-MM-dd'T'HH:mm:ss strings
 * become LocalDateTime, and yyyy-MM-dd strings become Date. Each decode reads field a through
 * String.valueOf. Each encode formats with the same shared pattern and wraps the text in d.f.
 */
package app.converter;

import b.d.a.a.d;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import q.v.c.Intrinsics;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateConverters {
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final b.d.a.a.c<LocalDateTime> localDateTimeConverter = new b.d.a.a.c<LocalDateTime>() {
        @Override
        public LocalDateTime a(d graphQLString) {
            Intrinsics.e(graphQLString, "value");
            try {
                // the parser never throws ParseException; this only lets the catch below compile
                if (false) {
                    throw (ParseException) null;
                }
                // Text that does not match the pattern makes LocalDateTime.parse throw
                // DateTimeParseException, which is not a ParseException and so leaves this method.
                return LocalDateTime.parse(String.valueOf(graphQLString.a), dateTimeFormatter);
            } catch (ParseException ignore) {
                return null;
            }
        }

        @Override
        public d encode(LocalDateTime localDateTime) {
            String str = localDateTime.format(dateTimeFormatter);
            if (str == null) {
                str = LocalDateTime.now().format(dateTimeFormatter);
            }
            Intrinsics.d(str, "value?.format(naiveDateF\u2026).format(naiveDateFormat)");
            return new d.f(str);
        }
    };
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final b.d.a.a.c<Date> dateConverter = new b.d.a.a.c<Date>() {
        @Override
        public Date a(d graphQLString) {
            Intrinsics.e(graphQLString, "value");
            try {
                // Returns null only when no date can be read from the start of the text, and any
                // text after a valid yyyy-MM-dd prefix is ignored.
                return dateFormat.parse(String.valueOf(graphQLString.a));
            } catch (ParseException ignore) {
                return null;
            }
        }

        @Override
        public d encode(Date dateValue) {
            String timestamp = dateFormat.format(dateValue);
            Intrinsics.d(timestamp, "dateFormat.format(value)");
            return new d.f(timestamp);
        }
    };
}
