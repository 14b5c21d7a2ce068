/*
 * A user account that the preferences code stores as JSON. Identity and hash come from userId
 * alone. The constructor follows the Kotlin default-argument pattern, where a bitmask says which
 * arguments take defaults.
 */
package app.model2;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import org.threeten.bp.Year;

public final class User2 {

    /**
     * Unlike the other fields, token, schools and year are not final, so callers can change them
     * after construction.
     */
    public String token;

    public final String userId;

    public final String role;

    public final String name;

    public final String group;

    public List<School2> schools;

    public int year;


    /**
     * Only bits 0x20 and 0x80 of defaults are checked and any other bit is ignored; e.g. defaults
     * 0xA0 yields an empty school list and the current year.
     */
    public User2(final String token, final String userId, final String role, final String name, final String group, List<School2> schools, final String school, final int year, final int defaults) {
        super();

        // bits of defaults mark the arguments that take their default value
        if ((defaults & 0x20) != 0) {
            schools = (List) EmptyList.INSTANCE;
        }
        // Bit 0x80 takes Year.now().getValue() in place of year.
        final int selectedYear = (defaults & 0x80) != 0 ? Year.now().getValue() : year;

        this.token = token;

        this.userId = userId;
        this.role = role;
        this.name = name;
        this.group = group;

        this.schools = schools;

        this.year = selectedYear;
    }

    /**
     * Equality uses userId only; a null argument is compared as a null id.
     */
    @Override
    public boolean equals(final Object otherUser) {
        final User2 other = (User2) otherUser;
        return Objects.equals(this.userId, other == null ? null : other.userId);
    }

    /**
     * userId is parsed as a decimal int, so it must be numeric text or NumberFormatException is
     * thrown; "1234" hashes to 1234.
     */
    @Override
    public int hashCode() {
        return this.userId == null ? 0 : Integer.parseInt(this.userId);
    }

    @Override
    public String toString() {
        return this.name + ", " + this.year;
    }

}
