// Khronos' Dates under the obfuscated name p.b_2: a_4 = today, read once when the class loads
// (the code reads it as a field).
package p;

import java.util.Date;

import khronos.Dates;

public final class b_2 {
    public static final Date a_4 = Dates.getToday();

    private b_2() {
    }
}
