/*
 * Immutable value holder for one absence request: the child's name and image URL, class names,
 * reason and date, all public final fields set once in the constructor. equals, hashCode and
 * toString are written out by hand over all five fields, so two audits built from equal values
 * compare equal and hash alike.
 */
package app.conversation.detail;

import java.util.List;

import q.v.c.Intrinsics;

public final class AbsenceRequestAudit {
    public final String childName;
    public final String childImageUrl;
    public final List<String> classNames;
    public final String reason;
    public final String date;

    public AbsenceRequestAudit(String childName, String childImageUrl, List<String> classNames,
                               String reason, String date) {
        this.childName = childName;
        this.childImageUrl = childImageUrl;
        this.classNames = classNames;
        this.reason = reason;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsenceRequestAudit)) {
            return false;
        }
        AbsenceRequestAudit audit = (AbsenceRequestAudit) other;
        // Intrinsics.areEqual accepts nulls, so two audits whose childName is null on both sides
        // still match here; the same holds for each field checked below.
        if (!Intrinsics.areEqual(childName, audit.childName)) {
            return false;
        }
        if (!Intrinsics.areEqual(childImageUrl, audit.childImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(classNames, audit.classNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, audit.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, audit.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, and the running total is multiplied by 31 before the next
        // field is added, so the order of the fields changes the hash.
        int result = (childName == null ? 0 : childName.hashCode()) * 31;
        result = (result + (childImageUrl == null ? 0 : childImageUrl.hashCode())) * 31;
        result = b.i.a.a.a.e0(classNames, result, 31);
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        return b.i.a.a.a.N(b.i.a.a.a.b0("AbsenceRequestAudit(childName=").append((Object) childName)
                .append(", childImageUrl=").append((Object) childImageUrl).append(", classNames=").append(classNames)
                .append(", reason=").append((Object) reason).append(", date="), date, ')');
    }
}
