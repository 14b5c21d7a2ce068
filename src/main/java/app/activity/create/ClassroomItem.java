/*
 * Holds one classroom row for a node-based list: its id, name, students and whether it is
 * selected, built either from a Classroom2 or from the four values directly.
 */
package app.activity.create;

import app.model2.Classroom2;
import app.model2.Student2;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClassroomItem extends ChildNodeBase {
    public final String classroomId;
    public final String classroomName;
    public final List<Student2> students;
    /**
     * Fixed at construction, so showing a different selection means building a new item.
     */
    public final boolean selected;

    public ClassroomItem(Classroom2 classroom, boolean selected) {
        super();
        // A null classroom throws here before any of its getters is called.
        Intrinsics.checkNotNullParameter(classroom, "classroom");
        String classroomId = classroom.getId();
        String classroomName = classroom.getName();
        List<Student2> students = classroom.getStudents();
        this.classroomId = classroomId;
        this.classroomName = classroomName;
        this.students = students;
        this.selected = selected;
    }

    public ClassroomItem(String classroomId, String classroomName, List<Student2> students, boolean selected) {
        this.classroomId = classroomId;
        this.classroomName = classroomName;
        this.students = students;
        this.selected = selected;
    }

    /**
     * Returns null, so a classroom item exposes no child nodes.
     */
    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
