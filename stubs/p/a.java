// Khronos' Date extensions under the obfuscated name p.a, on the stand-in in khronos: a = the
// shared Calendar, b = date - duration, c = date + duration.
package p;

import java.util.Calendar;
import java.util.Date;

import khronos.DateExtensionsKt;
import khronos.Duration;

public final class a {
    private static final Calendar CALENDAR = Calendar.getInstance();

    private a() {
    }

    public static Calendar a() {
        return CALENDAR;
    }

    public static Date b(Date date, Duration duration) {
        return DateExtensionsKt.minus(date, duration);
    }

    public static Date c(Date date, Duration duration) {
        return DateExtensionsKt.plus(date, duration);
    }
}
