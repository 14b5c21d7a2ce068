// Stand-in for Khronos' Int extensions (Int.day).
package khronos;

import java.util.Calendar;

public final class IntExtensionsKt {
    private IntExtensionsKt() {
    }

    public static Duration getDay(int value) {
        return new Duration(Calendar.DATE, value);
    }

    public static Duration getDays(int value) {
        return getDay(value);
    }
}
