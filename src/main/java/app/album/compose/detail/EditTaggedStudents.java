/*
 * Value object for an edit section item that pairs a list of tagged students with a list of
 * classroom ids. Equality compares both lists, and the hash and string form combine them in the
 * same order.
 */
package app.album.compose.detail;

import com.privivio.privivio.data.album.Tagged;

import java.util.List;

public final class EditTaggedStudents implements EditSectionItem {
    public final List<Tagged> students;
    public final List<Integer> classroomIds;

    public EditTaggedStudents(List<Tagged> students,
                              List<Integer> classroomIds) {
        this.students = students;
        this.classroomIds = classroomIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditTaggedStudents)) {
            return false;
        }
        EditTaggedStudents other = (EditTaggedStudents) o;
        return q.v.c.j_2.a(this.students, other.students) && q.v.c.j_2.a(this.classroomIds, other.classroomIds);
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the students hash plus the classroomIds hash, so swapping the two lists
        // generally changes it. Both lists must be non-null here.
        return 31 * this.students.hashCode() + this.classroomIds.hashCode();
    }

    @Override
    public String toString() {
        return "EditTaggedStudents(students=" + this.students + ", classroomIds=" + this.classroomIds + ')';
    }
}
