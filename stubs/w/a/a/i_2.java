// Stands in for an R8-merged holder in NiceSpinner's package that carries ThreeTenBP helpers:
// u = DateTimeUtils.toDate(Instant), v = DateTimeUtils.toLocalDateTime(Timestamp),
// i = the null check (Jdk8Methods.requireNonNull). Each hands on to ThreeTenBP.
package w.a.a;

import java.sql.Timestamp;
import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;

public class i_2 {
    protected i_2() {
    }

    public static <T> T i(T value, String parameterName) {
        if (value == null) {
            throw new NullPointerException(parameterName + " must not be null");
        }
        return value;
    }

    public static Date u(Instant instant) {
        return DateTimeUtils.toDate(instant);
    }

    public static LocalDateTime v(Timestamp timestamp) {
        return DateTimeUtils.toLocalDateTime(timestamp);
    }
}
