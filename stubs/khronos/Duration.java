// Stands in for khronos.Duration (Khronos date extensions, not served): an amount of one
// java.util.Calendar field, such as 1.day.
package khronos;

public final class Duration {
    public final int unit;
    public final int value;

    public Duration(int unit, int value) {
        this.unit = unit;
        this.value = value;
    }
}
