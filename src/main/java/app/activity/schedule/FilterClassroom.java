/*
 * List row that carries the classrooms available for filtering and the currently selected one. It
 * is a value type: equality, hashing and text form all depend on both fields.
 */
package app.activity.schedule;

import app.model2.Classroom2;
import q.v.c.Intrinsics;

import java.util.List;

public final class FilterClassroom implements ListItem {
    public final List<Classroom2> classrooms;
    /**
     * May be null, meaning no classroom is selected; equals, hashCode and toString all handle that
     * case.
     */
    public final Classroom2 selectedClassroom;

    public FilterClassroom(List<Classroom2> classrooms, Classroom2 selectedClassroom) {
        Intrinsics.e(classrooms, "classrooms");
        this.classrooms = classrooms;
        this.selectedClassroom = selectedClassroom;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterClassroom)) return false;
        FilterClassroom otherFilterClassroom = (FilterClassroom) other;
        // Lists compare element by element, so two rows are equal only if both the classrooms, in
        // the same order, and the selection match.
        if (!Intrinsics.a(this.classrooms, otherFilterClassroom.classrooms)) return false;
        if (!Intrinsics.a(this.selectedClassroom, otherFilterClassroom.selectedClassroom)) return false;
        
        return true;
    }

    @Override 
    public int hashCode() {
        int result = this.classrooms.hashCode();
        // A null selection adds 0. With an empty classroom list and no selection, the result is 31
        // * 1 + 0 = 31, since an empty list's hash is 1.
        result = (31 * result) + (
            this.selectedClassroom == null
            ? 0
            : this.selectedClassroom.hashCode()
            );
        return result;
    }

    @Override 
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterClassroom(");
        sb.append("classrooms=");
        sb.append(this.classrooms);
        sb.append(", ");
        sb.append("selectedClassroom=");
        sb.append(this.selectedClassroom);
        sb.append(')');
        return sb.toString();
    }
}
