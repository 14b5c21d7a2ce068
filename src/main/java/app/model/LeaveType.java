/*
 * Names three leave kinds, each with a fixed label string that getValue returns.
 */
package app.model;

public enum LeaveType {

    MEDICAL_LEAVE("Medical Leave"),
    VACATION("Vacation"),
    OTHERS("Others");

    LeaveType(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }
}
