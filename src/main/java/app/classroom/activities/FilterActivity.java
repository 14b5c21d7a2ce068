/*
 * Timeline marker for the activity filter row, identified only by its name.
 */
package app.classroom.activities;

import q.v.c.Intrinsics;

public final class FilterActivity implements TimelineMarker {
    public final String name;

    public FilterActivity() {
        this(null, 1);
    }

    /**
     * Bit 1 of the mask selects the default name, the class's simple name, and the string argument
     * is then ignored. Example: (null, 1) gives "FilterActivity" and ("x", 0) gives "x".
     */
    public FilterActivity(String str, int i) {
        String simpleName;
        if ((i & 1) != 0) {
            simpleName = FilterActivity.class.getSimpleName();
            Intrinsics.d(simpleName, "FilterActivity::class.java.simpleName");
        } else {
            simpleName = str;
        }
        Intrinsics.e(simpleName, "name");
        this.name = simpleName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterActivity)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((FilterActivity) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FilterActivity(name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
