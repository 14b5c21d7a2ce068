/*
 * Immutable holder of one Student2 whose equality, hash and text all derive from that student; the
 * no-arg constructor gives a holder of null.
 */
package app.poop.ui.student.listeners;

import app.activities.ChildActivitiesQuery.Student2;

public final class StudentWrapper implements FragmentComponent {
    public final Student2 student;


    public StudentWrapper() {
        this(null);
    }

    public StudentWrapper(Student2 student) {
        this.student = student;
    }

    @Override
    public String toString() {
        return "Student(student=" + this.student + ')';
    }

    @Override
    public int hashCode() {
        Student2 student = this.student;
        // A null student hashes to 0, and toString then gives Student(student=null).
        return (student == null) ? 0 : student.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof StudentWrapper)) {
            return false;
        } else {
            StudentWrapper that = (StudentWrapper) object;
            return (q.v.c.j_2.a(this.student, that.student));
        }
    }
}
