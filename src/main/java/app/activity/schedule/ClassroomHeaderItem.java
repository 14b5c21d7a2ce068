/*
 * Immutable list item carrying a classroom name, added as a section header before a class's
 * activities. Two items are equal exactly when their names are equal, null included.
 */
package app.activity.schedule;

import kotlin.jvm.internal.Intrinsics;

public final class ClassroomHeaderItem implements ListItem {
    public final String name;

    public ClassroomHeaderItem(String str) {
        this.name = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClassroomHeaderItem) {
                return Intrinsics.areEqual(this.name, ((ClassroomHeaderItem) obj).name);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // A null name hashes to 0, matching equals, which treats two null names as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ClassroomName(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
