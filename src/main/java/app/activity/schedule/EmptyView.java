/*
 * Placeholder list row whose only state is a name. The no-argument constructor gives every
 * instance the same name, so all such instances compare equal and share one hash code.
 */
package app.activity.schedule;

import q.v.c.Intrinsics;

public final class EmptyView implements ListItem {
    public final String name;

    // Only the default name is supported: bit 0 of flags must be set, otherwise the null check fails.
    public EmptyView(String name, int flags) {
        String simpleName;
        if ((flags & 1) != 0) {
            simpleName = EmptyView.class.getSimpleName();
            Intrinsics.d(simpleName, "EmptyView::class.java.simpleName");
        } else {
            simpleName = null;
        }
        Intrinsics.e(simpleName, "name");
        this.name = simpleName;
    }

    /**
     * Passing flags 1 selects the class's simple name, so the name becomes "EmptyView".
     */
    public EmptyView() {
        this(null, 1);
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyView)) return false;
        EmptyView otherEmptyView = (EmptyView) other;
        // Equality rests on the name alone. Two rows built with the no-argument constructor are
        // therefore always equal.
        if (!Intrinsics.a(this.name, otherEmptyView.name)) return false;
        
        return true;
    }

    @Override 
    public int hashCode() {
        // Derived from the name only, which keeps it consistent with equals.
        int result = this.name.hashCode();
        return result;
    }

    @Override 
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmptyView(");
        sb.append("name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
