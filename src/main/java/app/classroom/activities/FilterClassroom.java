/*
 * Timeline marker for the classroom filter row, holding the list of choices and the current
 * selection; equality and hashing cover both fields.
 */
package app.classroom.activities;

import app.model2.Classroom2;

import java.util.List;

import q.v.c.Intrinsics;

public final class FilterClassroom implements TimelineMarker {
    public final List<Classroom2> classrooms;
    public final Classroom2 selectedClassroom;

    public FilterClassroom(List<Classroom2> list, Classroom2 classroom) {
        Intrinsics.e(list, "classrooms");
        // The list reference is stored as given, so this marker shows later changes made through
        // that same list.
        this.classrooms = list;
        this.selectedClassroom = classroom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterClassroom)) {
            return false;
        }
        FilterClassroom filterClassroom = (FilterClassroom) obj;
        return Intrinsics.areEqual(this.classrooms, filterClassroom.classrooms) && Intrinsics.areEqual(this.selectedClassroom, filterClassroom.selectedClassroom);
    }

    @Override
    public int hashCode() {
        // The classroom list's hash times 31 plus the selection's hash, with a null selection
        // adding 0.
        int hashCode = this.classrooms.hashCode() * 31;
        Classroom2 classroom = this.selectedClassroom;
        return hashCode + (classroom == null ? 0 : classroom.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FilterClassroom(classrooms=");
        builder.append(this.classrooms);
        builder.append(", selectedClassroom=");
        builder.append(this.selectedClassroom);
        builder.append(')');
        return builder.toString();
    }
}
