/*
 * One class in the recipient list plus a mutable selected flag; ComposeResponseObserver keeps only
 * the items whose flag is set.
 */
package app.compose.broadcast;

import com.privivio.privivio.data.classes.ClassData;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientItem implements ComposeItem {
    public final ClassData classData;
    /**
     * This flag is mutable but also part of equals and hashCode, so changing it while the item is
     * a key in a hash-based collection breaks lookups.
     */
    public boolean selected;

    public RecipientItem(ClassData classData) {
        // Passes mask 2, so the new item always starts unselected.
        this(classData, false, 2);
    }

    // bit 2 of the mask selects the default value for "selected"
    public RecipientItem(ClassData classData, boolean selected, int mask) {
        this.classData = classData;
        // Example: mask 2 with selected true still stores false, while mask 0 keeps the value
        // passed in.
        this.selected = (mask & 2) != 0 ? false : selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientItem)) {
            return false;
        }
        RecipientItem other = (RecipientItem) obj;
        return Intrinsics.areEqual(this.classData, other.classData) && this.selected == other.selected;
    }

    public int hashCode() {
        int result = classData.hashCode();
        return (result * 31) + (selected ? 1 : 0);
    }

    public String toString() {
        return "RecipientDTO(classData=" + this.classData + ", isSelected=" + this.selected + ')';
    }
}
