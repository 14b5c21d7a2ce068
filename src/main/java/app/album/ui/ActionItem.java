/*
 * Holds a list row identified only by a name string: equals and hashCode use just the name, so two
 * rows with the same name are interchangeable. The no-argument constructor sets bit 1 of the mask,
 * so its name becomes the class's simple name.
 */
package app.album.ui;

import b.i.a.a.GeneratedOutlineSupport;
import q.v.c.Intrinsics;

public final class ActionItem implements AlbumListItem {

    public final String name;

    // bit 1 of mask set: name defaults to the class's simple name
    public ActionItem(String name, int mask) {
        String simpleName;
        if ((mask & 1) != 0) {
            simpleName = ActionItem.class.getSimpleName();
            Intrinsics.d(simpleName, "Action::class.java.simpleName");
        } else {
            simpleName = name;
        }
        Intrinsics.e(simpleName, "name");
        this.name = simpleName;
    }

    public ActionItem() {
        // Passes null with mask 1; the null is ignored because bit 1 makes the name "ActionItem",
        // so all default-built items are equal to each other.
        this(null, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionItem)) {
            return false;
        }
        ActionItem other = (ActionItem) o;
        if (!Intrinsics.a(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.O(GeneratedOutlineSupport.b0("Action(name="), name, ')');
    }
}
