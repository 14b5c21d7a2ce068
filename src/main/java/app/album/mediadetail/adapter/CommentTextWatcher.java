/*
 * Saves the text of a student's comment field as the user types. On each afterTextChanged,
 * non-edit mode writes into the ComposeViewModel: it takes the media at mediaIndex, finds the
 * first classroom whose id Intrinsics.a accepts against the item's classroomId and, inside it, the
 * first student accepted against this student's id, then sets that student's comment. Edit mode
 * instead passes mediaIndex, the student id and the text to EditViewModel.addStudentComment. All
 * inputs are fixed at construction, so the adapter builds a new watcher on every bind.
 */
package app.album.mediadetail.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.data.compose.Classroom;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.Iterator;
import java.util.Objects;

import q.v.c.Intrinsics;
import timber.log.Timber;

public final class CommentTextWatcher implements TextWatcher {
    public final ComposeViewModel composeViewModel;
    public final boolean editMode;
    public final EditViewModel editViewModel;
    public final int mediaIndex;
    public final Student student;
    public final StudentCommentItem studentComment;

    public CommentTextWatcher(boolean editMode, Student student, ComposeViewModel composeViewModel, int mediaIndex, StudentCommentItem studentCommentItem, EditViewModel editViewModel) {
        this.editMode = editMode;
        this.student = student;
        this.composeViewModel = composeViewModel;
        this.mediaIndex = mediaIndex;
        this.studentComment = studentCommentItem;
        this.editViewModel = editViewModel;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!this.editMode) {
            ComposeViewModel viewModel = this.composeViewModel;
            int index = this.mediaIndex;
            Integer classroomId = this.studentComment.classroomId;
            Student student = this.student;
            // String.valueOf turns a null Editable into the text null rather than failing.
            String comment = String.valueOf(editable);
            Objects.requireNonNull(viewModel);
            Intrinsics.e(student, "student");
            Intrinsics.e(comment, "comment");
            Timber.d("addStudentComment() called with: index = " + index + ", classroomId = " + classroomId + ", student = " + student + ", comment = " + comment, new Object[0]);
            // mediaIndex selects the media whose classrooms are searched; it is the adapter's
            // mediaIndex as it was when the row was bound.
            Iterator<Classroom> it = viewModel.media.get(index).getClassrooms().iterator();
            Object foundClassroom;
            while (true) {
                if (!it.hasNext()) {
                    foundClassroom = null;
                    break;
                }
                Classroom next = it.next();
                if (Intrinsics.a(next.getId(), classroomId)) {
                    foundClassroom = next;
                    break;
                }
            }
            Classroom classroom = (Classroom) foundClassroom;
            // With no such classroom, or further down no such student, the typed text is dropped
            // without any error.
            if (classroom != null) {
                Iterator<Student> it2 = classroom.getStudents().iterator();
                Object foundStudent;
                while (true) {
                    if (!it2.hasNext()) {
                        foundStudent = null;
                        break;
                    }
                    foundStudent = it2.next();
                    if (Intrinsics.a(((Student) foundStudent).getId(), student.getId())) {
                        break;
                    }
                }
                Student matchedStudent = (Student) foundStudent;
                if (matchedStudent != null) {
                    // The update lands on the student object held inside the compose media, which
                    // is found separately from this.student, the one shown in the row.
                    matchedStudent.setComment(comment);
                }
            }
        } else {
            String id = this.student.getId();
            // In edit mode a student without an id has nothing to key the comment on, so the text
            // is not saved.
            if (id != null) {
                this.editViewModel.addStudentComment(this.mediaIndex, id, String.valueOf(editable));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
