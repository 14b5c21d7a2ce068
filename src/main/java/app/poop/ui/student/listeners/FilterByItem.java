/*
 * Filter row whose only state is a name. With mask bit 1 the name is always the class name, so
 * every such row equals every other.
 */
package app.poop.ui.student.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class FilterByItem implements FragmentComponent {
    public final String name;

    public FilterByItem() {
        this(null, 1);
    }

    /**
     * initialName is never read. Mask 1 gives app.poop.ui.student.listeners.FilterByItem; a mask
     * without bit 1, such as 2, gives null.
     */
    public FilterByItem(String initialName, int mask) {
        String resolvedName;
        if ((mask & 1) != 0) {
            resolvedName = FilterByItem.class.getName();
        } else {
            resolvedName = null;
        }
        this.name = resolvedName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterByItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((FilterByItem) obj).name);
    }

    @Override
    public int hashCode() {
        // Dereferences name directly, so it needs a non-null name, that is, a mask with bit 1 set.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FilterBy(name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
