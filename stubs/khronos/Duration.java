// Stand-in for Khronos' khronos.Duration (an amount of one Calendar field, e.g. 1.day).
package khronos;

public class Duration {
    private final int unit;
    private final int value;

    public Duration(int unit, int value) {
        this.unit = unit;
        this.value = value;
    }

    public int getUnit() {
        return unit;
    }

    public int getValue() {
        return value;
    }
}
