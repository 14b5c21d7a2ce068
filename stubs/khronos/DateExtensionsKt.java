// Stand-in for Khronos' Date extensions (date + duration, date - duration).
package khronos;

import java.util.Calendar;
import java.util.Date;

public final class DateExtensionsKt {
    private DateExtensionsKt() {
    }

    public static Date plus(Date date, Duration duration) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(duration.unit, duration.value);
        return calendar.getTime();
    }

    public static Date minus(Date date, Duration duration) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(duration.unit, -duration.value);
        return calendar.getTime();
    }
}
