// Stand-in for Khronos' khronos.Dates (today: the current date and time).
package khronos;

import java.util.Calendar;
import java.util.Date;

public final class Dates {
    private Dates() {
    }

    public static Date getToday() {
        return Calendar.getInstance().getTime();
    }
}
