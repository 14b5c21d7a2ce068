/*
 * List item pairing tagged students with classroom ids; equality needs both lists to match, and
 * the hash combines both.
 */
package app.editmedia;

import com.privivio.privivio.data.album.Tagged;

import java.util.List;

import q.v.c.j_2;

public final class TaggedStudents implements ComposeItem {
    public final List<Integer> classroomIds;
    public final List<Tagged> students;

    /**
     * Arguments come as students then classroomIds, the reverse of the order the fields are
     * declared in.
     */
    public TaggedStudents(List<Tagged> students, List<Integer> classroomIds) {
        j_2.e(students, "students");
        j_2.e(classroomIds, "classroomIds");
        this.students = students;
        this.classroomIds = classroomIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedStudents)) {
            return false;
        }
        TaggedStudents taggedStudents = (TaggedStudents) obj;
        return j_2.a(this.students, taggedStudents.students) && j_2.a(this.classroomIds, taggedStudents.classroomIds);
    }

    @Override
    public int hashCode() {
        // The students hash is multiplied by 31 and the classroom ids hash added. Example: two
        // empty lists each hash to 1, giving 1 * 31 + 1 = 32.
        return this.classroomIds.hashCode() + (this.students.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = b.i.a.a.a.b0("TaggedStudents(students=");
        sb.append(this.students);
        sb.append(", classroomIds=");
        return b.i.a.a.a.S(sb, this.classroomIds, ')');
    }
}
