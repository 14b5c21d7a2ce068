/*
 * Value holder pairing a student with a classroom name. The constructor copies id, name, profile
 * thumbnail and isSick from a TimelineActivitiesQuery.Student2 into an app.model2.Student2.
 * equals, hashCode and toString all use both fields, in the style of a Kotlin data class.
 */
package app.classroom.activities;

import app.activities.TimelineActivitiesQuery;
import app.model2.Student2;

import kotlin.jvm.internal.Intrinsics;

public final class StudentClassroomName {
    public final Student2 student;
    public final String classroomName;

    public StudentClassroomName(TimelineActivitiesQuery.Student2 student, String classroomName) {
        // A null query student still produces a Student2 with all four values null, so student
        // itself is never null.
        this.student = new Student2(
            student != null ? student.id : null,
            student != null ? student.name : null,
            student != null ? student.profileThumbnail : null,
            student != null ? student.isSick : null
        );
        this.classroomName = classroomName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudentClassroomName)) {
            return false;
        }
        StudentClassroomName other = (StudentClassroomName) o;
        // Fields are compared with areEqual, so two null classroom names count as equal.
        if (!Intrinsics.areEqual(student, other.student)) {
            return false;
        }
        if (!Intrinsics.areEqual(classroomName, other.classroomName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Student2 student = this.student;
        // The hash is 31 times the student hash plus the name hash, with 0 for a null name, so
        // objects that equals treats as equal hash the same.
        int result = (student == null ? 0 : student.hashCode()) * 31;
        String classroomName = this.classroomName;
        return result + (classroomName != null ? classroomName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StudentClassroomName(student=" + student + ", classroomName=" + classroomName + ')';
    }
}
