/*
 * Enumerates absence reasons, each carrying a display label that ends with a comma and a space,
 * e.g. "Vacation, ".
 */
package app.conversation.detail;

public enum AbsenceReason {
    VACATION("Vacation, "),
    MEDICAL("Medical Leave, "),
    OTHERS("others, ");

    private final String string;

    AbsenceReason(String string) {
        this.string = string;
    }

    public final String getString() {
        return string;
    }
}
