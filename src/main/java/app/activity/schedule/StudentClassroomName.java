/*
 * Value pair of a student and the name of their classroom, built from a query result student. The
 * student is copied into a Student2 so the rest of the code does not keep the query type.
 */
package app.activity.schedule;

import app.activities.NowActivitiesQuery;
import app.model2.Student2;

import q.v.c.Intrinsics;

public final class StudentClassroomName {
	public final Student2 student;
	public final String classroomName;
	
	public StudentClassroomName(NowActivitiesQuery.Student student, String classroomName) {
		// Copies the id, name, thumbnail and sick flag. A null query student still produces a
		// Student2, with all four values null.
		Student2 s = new Student2( 
		((student == null ? null : student.id)),// id
		((student == null ? null : student.name)),// name
		((student == null ? null : student.profileThumbnail)),// profileThumbnail
		((student == null ? null : student.isSick)));
		
		this.student = s;
		// Null when the source record had no class.
		this.classroomName = classroomName;
	}
	
	@Override 
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof StudentClassroomName)) return false;
		StudentClassroomName otherStudentClassroomName = (StudentClassroomName) other;
		if (!Intrinsics.a(this.student, otherStudentClassroomName.student)) return false;
		if (!Intrinsics.a(this.classroomName, otherStudentClassroomName.classroomName)) return false;
		
		return true;
	}
	
	@Override 
	public int hashCode() {
		// Combines the student and classroom name with the factor 31. Either part, if null, adds
		// 0, matching the null-tolerant comparisons in equals.
		int result = ((student == null) ? 0 : student.hashCode());
		result = (31 * result) + ((classroomName == null) ? 0 : classroomName.hashCode());
		return result;
	}
	
	@Override 
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("StudentClassroomName(");
		sb.append("student=");
		sb.append(student);
		sb.append(", ");
		sb.append("classroomName=");
		sb.append(classroomName);
		sb.append(')');
		return sb.toString();
	}
}
