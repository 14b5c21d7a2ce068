/*
 * Pairs a child's name with that child's list of RelativeResponse entries, forming one
 * ResponseItem that BroadcastResponseAdapter shows in a ChildTableView. equals, hashCode and
 * toString all cover both fields.
 */
package app.broadcast.responses;

import java.util.List;

public final class ChildTable implements ResponseItem {
    public final List<RelativeResponse> relativeResponses;
    public final String childName;

    /**
     * Only the list goes through j_2.e. childName may be null, and hashCode allows for that.
     */
    public ChildTable(String childName, List<RelativeResponse> relativeResponseDTOs) {
        q.v.c.j_2.e(relativeResponseDTOs, "relativeResponseDTOs");
        this.childName = childName;
        this.relativeResponses = relativeResponseDTOs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildTable)) {
            return false;
        }
        ChildTable childTable = (ChildTable) other;
        if (!q.v.c.j_2.a(this.childName, childTable.childName)) {
            return false;
        }
        if (!q.v.c.j_2.a(this.relativeResponses, childTable.relativeResponses)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the name hash plus the list hash, with a null name counting as 0. Example:
     * a null name and an empty list give 0 * 31 + 1 = 1, since an empty List hashes to 1.
     */
    @Override
    public int hashCode() {
        String str = this.childName;
        int result;
        if(str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        return this.relativeResponses.hashCode() + result * 31;
    }

    public String toString() {
        StringBuilder builder = b.i.a.a.a.b0("ChildTableDTO(childName=");
        builder.append((Object)this.childName);
        builder.append(", relativeResponseDTOs=");
        builder.append(this.relativeResponses);
        builder.append(')');
        return builder.toString();
    }
}
