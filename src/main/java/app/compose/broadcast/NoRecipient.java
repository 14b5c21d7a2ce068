/*
 * Placeholder entry that ComposeResponseObserver adds when no recipient is selected;
 * RecipientsAdapter draws it as a NoRecipientView.
 */
package app.compose.broadcast;

import kotlin.jvm.internal.Intrinsics;

public final class NoRecipient implements ComposeItem {
    /**
     * Both constructors set this to null, so all NoRecipient instances are equal to each other and
     * hash to 0.
     */
    public final Object any;

    public NoRecipient() {
        this.any = null;
    }

    // default-arguments constructor; the value is always null
    public NoRecipient(Object obj, int i) {
        this.any = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoRecipient)) {
            return false;
        }
        NoRecipient other = (NoRecipient) obj;
        return Intrinsics.areEqual(any, other.any);
    }

    public int hashCode() {
        Object obj = any;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public String toString() {
        return "NoRecipient(any=" + any + ')';
    }
}
