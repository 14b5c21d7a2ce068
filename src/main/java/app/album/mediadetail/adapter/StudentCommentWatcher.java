/*
 * Pushes each edit of a student's comment field into a view model once the text has changed.
 * Outside the teacher view it updates the in-memory compose model directly. It finds the media at
 * index, then the classroom with the item's classroomId, then the student with the same id, and
 * sets that student's next comment. In the teacher view it sends the text and the student id to
 * EditViewModel.addStudentNextComment instead. The first two TextWatcher callbacks do nothing.
 */
package app.album.mediadetail.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.data.compose.Classroom;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

public final class StudentCommentWatcher implements TextWatcher {
    public final StudentCommentItem commentItem;
    public final EditViewModel editViewModel;
    /**
     * Position of the media being edited; the compose path uses it as a list position and the
     * teacher path passes it as a key.
     */
    public final int index;
    public final boolean isTeacherView;
    public final ComposeViewModel composeViewModel;
    public final Student student;

    public StudentCommentWatcher(
            boolean isTeacherView,
            Student student,
            ComposeViewModel composeViewModel,
            int index,
            StudentCommentItem commentItem,
            EditViewModel editViewModel) {
        this.isTeacherView = isTeacherView;
        this.student = student;
        this.composeViewModel = composeViewModel;
        this.index = index;
        this.commentItem = commentItem;
        this.editViewModel = editViewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // False updates the compose model's objects in place; true routes the text through
        // EditViewModel.
        if (!isTeacherView) {
            Integer classroomId = commentItem.classroomId;
            // String.valueOf turns a null Editable into the four-letter text null rather than
            // throwing.
            String nextComment = String.valueOf(s);
            y.a.a.d.d("addStudentNextComment() called with: index = " + index + ", classroomId = " + classroomId
                    + ", student = " + student + ", comment = " + nextComment, new Object[0]);

            // Find the classroom of this item, then the matching student inside it
            Classroom classroom = null;
            // index must be a valid position in composeViewModel.media. If no classroom or student
            // matches, the call returns without storing anything.
            for (Classroom candidate : composeViewModel.media.get(index).getClassrooms()) {
                if (q.v.c.j_2.a(candidate.getId(), classroomId)) {
                    classroom = candidate;
                    break;
                }
            }
            if (classroom == null) {
                return;
            }
            Student target = null;
            // Matches by id, not by object identity, so the student captured at bind time may be a
            // different instance from the one that gets updated.
            for (Student candidate : classroom.getStudents()) {
                if (q.v.c.j_2.a(candidate.getId(), student.getId())) {
                    target = candidate;
                    break;
                }
            }
            if (target == null) {
                return;
            }
            // Changes the shared Student object in place; this path returns nothing and notifies
            // no one.
            target.setNextComment(nextComment);
        } else {
            String studentId = student.getId();
            // A student without an id is skipped silently, so the edit is lost in the teacher
            // view.
            if(studentId != null) {
                editViewModel.addStudentNextComment(index, studentId, String.valueOf(s));
            }
        }
    }
}
