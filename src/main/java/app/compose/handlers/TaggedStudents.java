/*
 * Value item for a row of tagged students. It holds the student list and the classroom id list,
 * which the SelbeTraClickListener sends on as JSON. Equality and hash code depend on both lists in
 * order.
 */
package app.compose.handlers;

import com.privivio.privivio.data.students.Student;

import java.util.List;

import app.util.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedStudents implements ListItem {
    public final List<Integer> classroomIds;
    public final List<Student> students;

    public TaggedStudents(List<Student> students2, List<Integer> classroomIds2) {
        // Both lists are required; a null in either throws before any field is set.
        Intrinsics.checkNotNullParameter(students2, "students");
        Intrinsics.checkNotNullParameter(classroomIds2, "classroomIds");
        this.students = students2;
        this.classroomIds = classroomIds2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaggedStudents)) {
            return false;
        }
        TaggedStudents other = (TaggedStudents) object;
        if (!Intrinsics.areEqual(this.students, other.students)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classroomIds, other.classroomIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The student hash is weighted by 31 before the classroom ids are added; for example,
        // hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.classroomIds.hashCode() + (this.students.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = MessageFormatter.newBuilder("TaggedStudents(students=");
        sb.append(this.students);
        sb.append(", classroomIds=");
        return MessageFormatter.appendAndBuild(sb, this.classroomIds, ')');
    }
}
