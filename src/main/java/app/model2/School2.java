/*
 * Converts one school from a SchoolsQuery result into a model whose id string becomes an Integer
 * and whose query classes become Classroom2 values holding Student2 entries built from each
 * class's students. Identity is the numeric school id alone.
 */
package app.model2;

import app.activities.SchoolsQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class School2 {


    public final Integer schoolId;

    public final String name;

    public final List<Classroom2> classrooms;


    public School2(SchoolsQuery.School2 school) {
        String school_id = school.id;
        // Integer.parseInt throws NumberFormatException for non-numeric ids; a null id stays null
        // instead of failing.
        this.schoolId = school_id == null ? null : Integer.parseInt(school_id);
        this.name = school.name;

        // A null class list leaves classrooms null rather than empty, so readers must check for
        // null.
        ArrayList<Classroom2> classroomList = null;
        Iterable<SchoolsQuery.Class> classrooms = school.classes;
        if (classrooms != null) {
            // Presizes to the collection size when it is known, otherwise to the ArrayList default
            // of 10.
            classroomList = new ArrayList<>(classrooms instanceof Collection ? ((Collection<?>) classrooms).size() : 10);
            for (SchoolsQuery.Class classroom : classrooms) {
                String classroomId = classroom.id;
                String classroomName = classroom.name;
                Iterable<SchoolsQuery.Student2> students = classroom.students;
                ArrayList<Student2> studentList;
                // As with classes, a null student list stays null inside the Classroom2.
                if (students == null) {
                    studentList = null;
                } else {
                    studentList = new ArrayList<>(students instanceof Collection ? ((Collection<?>) students).size() : 10);
                    for (SchoolsQuery.Student2 student : students) {
                        // The fourth Student2 argument is always null here.
                        studentList.add(new Student2(student.id, student.name, student.profileImage, null));
                    }
                }
                // The query's year is passed on as the classroom level.
                Integer level = classroom.year;
                classroomList.add(new Classroom2(classroomId, classroomName, studentList, level));
            }
        }
        this.classrooms = classroomList;
    }


    /**
     * Equality looks only at schoolId, so schools with the same id but different names or classes
     * are equal; hashCode below matches it by returning the id itself, e.g. 42 for id 42.
     */
    @Override
    public boolean equals(final Object otherSchool) {
        return Objects.equals(this.schoolId, ((otherSchool instanceof School2) ? ((School2) otherSchool).schoolId : null));
    }

    @Override
    public int hashCode() {
        return this.schoolId == null ? 0 : this.schoolId.intValue();
    }

    /**
     * Shows only the name, printing "null" when it is missing.
     */
    @Override
    public String toString() {
        return String.valueOf(this.name);
    }

}
