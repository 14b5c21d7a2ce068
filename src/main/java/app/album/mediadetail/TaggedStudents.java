/*
 * Detail item pairing a list of tagged students with a list of classroom ids for one media item.
 * The constructor passes both lists to Intrinsics.e, and equals, hashCode and toString use both
 * fields in the order students, then classroomIds.
 */
package app.album.mediadetail;

import com.privivio.privivio.data.students.Student;

import java.util.List;

import q.v.c.Intrinsics;

public final class TaggedStudents implements DetailItem {
    public final List<Student> students;
    public final List<Integer> classroomIds;

    public TaggedStudents(List<Student> students, List<Integer> classroomIds) {
        Intrinsics.e(students, "students");
        Intrinsics.e(classroomIds, "classroomIds");
        this.students = students;
        this.classroomIds = classroomIds;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaggedStudents)) return false;
        TaggedStudents otherTaggedStudents = (TaggedStudents) other;
        if (!Intrinsics.a(this.students, otherTaggedStudents.students)) return false;
        if (!Intrinsics.a(this.classroomIds, otherTaggedStudents.classroomIds)) return false;
        return true;
    }

    public int hashCode() {
        // Example: a students hash of 2 and a classroomIds hash of 5 give 2 * 31 + 5 = 67, while
        // the reverse pairing gives 5 * 31 + 2 = 157.
        int result = this.students.hashCode() * 31;
        return this.classroomIds.hashCode() + result;
    }

    public String toString() {
        return b.i.a.a.a.S(b.i.a.a.a.b0("TaggedStudents(students=").append(this.students).append(", classroomIds="), this.classroomIds, ')');
    }
}
