/*
 * Lists the relationship codes as plain strings; localizedRelationship compares input against
 * these exact, case-sensitive values.
 */
package app.common;

public enum Relationship {
    FATHER("father"),
    MOTHER("mother"),
    GUARDIAN("guardian"),
    SUPERVISOR("supervisor"),
    CAREGIVER("caregiver"),
    /**
     * The stored value contains a space.
     */
    DOMESTIC_HELPER("domestic helper"),
    OTHER("other"),
    GRANDFATHER("grandfather"),
    GRANDMOTHER("grandmother"),
    UNCLE("uncle"),
    AUNTY("aunty");
    
    private final String value;

    private Relationship(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
