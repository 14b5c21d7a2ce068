/*
 * A compose list item with one field, any, which both constructors set to null. Equality, hashing
 * and the string form all depend on that field alone.
 */
package app.compose.broadcast;

import q.v.c.j_2;

public final class AddMore implements ComposeItem {
    public final Object any;

    public AddMore() {
        this.any = null;
    }

    public AddMore(Object obj, int i) {
        int i2 = i & 1;
        this.any = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddMore)) {
            return false;
        }
        return j_2.a(this.any, ((AddMore) obj).any);
    }

    @Override
    public int hashCode() {
        // Because any is only ever assigned null, this returns 0 for every instance.
        Object obj = this.any;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        return b.i.a.a.a.b0("AddMore(any=").append(this.any).append(')').toString();
    }
}
