/*
 * Maps each role to its short code; LoginResultObserver compares error messages against PARENT's
 * code.
 */
package app.login;

public enum UserRole {
    TEACHER("tchr"),
    PARENT("prnt"),
    OWNER("owner");

    private final String value;

    UserRole(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
