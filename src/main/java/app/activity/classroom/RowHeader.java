/*
 * Holds the profile image, name and sick flag shown in a student's row header. The fields are
 * taken from a Student2 at construction, and any of them may be null. Equality compares all three
 * fields with Objects.equals, so two students with the same image, name and flag give equal
 * headers.
 */
package app.activity.classroom;

import app.activities.TableActivitiesQuery;

import java.util.Objects;

public final class RowHeader {
    public final String profileImage;
    public final String name;
    public final Boolean sick;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowHeader)) {
            return false;
        }
        RowHeader rowHeader = (RowHeader) obj;
        if (!Objects.equals(this.profileImage, rowHeader.profileImage)) {
            return false;
        }
        if (!Objects.equals(this.name, rowHeader.name)) {
            return false;
        }
        return Objects.equals(this.sick, rowHeader.sick);
    }

    /**
     * Combines the three field hashes with factor 31, counting a null field as 0. For example, all
     * three fields null gives (0 * 31 + 0) * 31 + 0 = 0.
     */
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3 = 0;
        String str = this.profileImage;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i = hashCode * 31;
        String str2 = this.name;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        int i2 = (i + hashCode2) * 31;
        Boolean bool = this.sick;
        if (bool != null) {
            hashCode3 = bool.hashCode();
        }
        return i2 + hashCode3;
    }

    /**
     * Only the three field values are kept, not a reference to the student.
     */
    public RowHeader(TableActivitiesQuery.Student2 student) {
        this.profileImage = student.profileImage;
        this.name = student.name;
        this.sick = student.isSick;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RowHeader(profileImage=");
        builder.append((Object) this.profileImage);
        builder.append(", name=");
        builder.append((Object) this.name);
        builder.append(", isSick=");
        return builder.append(this.sick).append(')').toString();
    }
}
