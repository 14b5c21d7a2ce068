/*
 * Row model with final fields for one classroom in the tagging list. It reads the classroom's id,
 * name and student list and keeps a separate tagged students list. Equality, hash and string form
 * cover all four fields.
 */
package app.selbetra;

import com.privivio.privivio.data.students.Classroom;
import com.privivio.privivio.data.students.Student;

import java.util.List;

public final class TaggedClassroom {
    public final Integer classroomId;
    public final String classroomName;
    public final List<Student> students;
    public final List<Student> taggedStudents;

    public TaggedClassroom(Classroom classroom, List<Student> taggedStudents) {
        this.classroomId = classroom.getId();
        this.classroomName = classroom.getName();
        this.students = classroom.getStudents();
        this.taggedStudents = taggedStudents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaggedClassroom)) {
            return false;
        }
        TaggedClassroom other = (TaggedClassroom) o;
        return q.v.c.j_2.a(this.classroomId, other.classroomId)
                && q.v.c.j_2.a(this.classroomName, other.classroomName)
                && q.v.c.j_2.a(this.students, other.students)
                && q.v.c.j_2.a(this.taggedStudents, other.taggedStudents);
    }

    @Override
    public int hashCode() {
        final int hash = this.classroomId == null ? 0 : this.classroomId.hashCode();
        // Chains the fields with multiplier 31 in the order id, name, students, taggedStudents,
        // counting null fields as 0; for example, all four null gives 0.
        return 31 * (31 * (31 * hash + (this.classroomName == null ? 0 : this.classroomName.hashCode())) + (this.students == null ? 0 : this.students.hashCode())) + (this.taggedStudents != null ? this.taggedStudents.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text starts with "Classroom(" rather than the class name.
        return "Classroom(id=" + this.classroomId + ", name=" + this.classroomName + ", students=" + this.students + ", taggedStudents=" + this.taggedStudents + ')';
    }
}
