/*
 * Value object for a classroom node: a name and a mutable list of b_2 children, with value-based
 * equality.
 */
package app.ui.conversationdetail.addrecipients;

import b.a.a.a.a.i.a.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClassroomUIModel extends b_2 {
    public final String name;
    public List<b_2> childList;

    public ClassroomUIModel(String name, List<b_2> childList) {
        this.name = name;
        this.childList = childList;
    }

    /**
     * Returns the live childList, which may be null; ChildNodeSelector substitutes an empty list
     * for that case.
     */
    @Override
    public List<b_2> getChildNode() {
        return this.childList;
    }

    /**
     * The same instance is equal at once; otherwise both name and childList must match through
     * null-safe areEqual, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClassroomUIModel)) {
                return false;
            }

            final ClassroomUIModel o = (ClassroomUIModel) obj;

            if (!Intrinsics.areEqual(this.name, o.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.childList, o.childList)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null fields add 0: name "A" with a null list gives 31 * "A".hashCode() = 31 * 65 = 2015;
     * because childList is mutable, changing it after the object is hashed changes this value.
     */
    @Override
    public int hashCode() {
        int result = this.name != null ? this.name.hashCode() : 0;
        result = 31 * result + (this.childList != null ? this.childList.hashCode() : 0);


        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClassroomUIModel(name=");
        builder.append(this.name);
        builder.append(", childList=");
        builder.append(this.childList);
        builder.append(')');
        return builder.toString();
    }
}
