/*
 * Pairs an optional classroom id with a student as a list row, with value equality over both
 * fields.
 */
package app.album.mediadetail.adapter;

import com.privivio.privivio.data.students.Student;

public final class StudentCommentItem implements CommentListItem {
    /**
     * May be null; hashCode then treats it as 0.
     */
    public final Integer classroomId;
    public final Student student;

    public StudentCommentItem(Integer classroomId, Student student) {
        this.classroomId = classroomId;
        this.student = student;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StudentCommentItem)) return false;
        StudentCommentItem studentCommentItem = (StudentCommentItem) obj;
        if (!q.v.c.j_2.a(this.classroomId, studentCommentItem.classroomId)) return false;
        if (!q.v.c.j_2.a(this.student, studentCommentItem.student)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Integer classroomId = this.classroomId;
        // Adds the student hash to 31 times the classroom hash: a classroomId of 2 gives 62 plus
        // the student's hash, and a null id gives the student's hash alone.
        int result = (classroomId == null ? 0 : classroomId.hashCode()) * 31;
        // The student must be non-null here, or hashing throws.
        return this.student.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For classroomId 2 this starts StudentComment(classroomId=2, student= and then appends
        // the student's own text.
        sb.append("StudentComment(classroomId=");
        sb.append(this.classroomId);
        sb.append(", student=");
        sb.append(this.student);
        sb.append(')');
        return sb.toString();
    }
}
