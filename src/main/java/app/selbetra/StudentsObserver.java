/*
 * Reacts to each students response for SelbeTraFragment by toggling the progress bar and then
 * either building the classroom list or showing an error. On ordinal 1 it keeps the classrooms
 * whose ids the fragment's view model holds, pairs each with its tagged students, and passes the
 * list to the presenter's f. Tagged students come from the compose view model's media in COMPOSE
 * mode and from the classroom itself otherwise. The fragment's view H must exist when a status
 * arrives, since all three handled branches look up views through it.
 */
package app.selbetra;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.students.Classroom;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.data.students.StudentsResponse;
import com.privivio.privivio.ui.compose.selbetra.SelbeTraFragment;

import com.privivio.poop.commons.vo.Resource;
import h.p.c0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StudentsObserver implements c0 {
    public final SelbeTraFragment fragment;

    public StudentsObserver(SelbeTraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        final SelbeTraFragment resource = this.fragment;
        Resource studentsResponse = (Resource) it;
        String message;
        // message is reused below for the error text.
        message = "observeStudentsResponse() called with: studentsResponse = " + studentsResponse;
        y.a.a.d.d(message, new Object[0]);

        // Ordinal 0 shows the progress bar, 1 hides it and builds the list, and 2 hides it and
        // shows a toast; any other ordinal does nothing.
        switch (studentsResponse.status.ordinal()) {
            case 0:
                View progressBar = resource.H.findViewById(R.id.progressBar);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                View progressBar2 = resource.H.findViewById(R.id.progressBar);
                progressBar2.setVisibility(View.GONE);
                // list stays null when the response has no data or no classrooms, and an empty
                // list is passed in its place, so f never receives null from those cases.
                List list = null;
                final StudentsResponse studentsResponse2 = (StudentsResponse) studentsResponse.data;
                if (studentsResponse2 != null) {
                    List list2 = null;
                    final Iterable classrooms = studentsResponse2.getClassrooms();
                    if (classrooms != null) {
                        // Keep only the classrooms selected in the view model
                        final Collection arrayList = new ArrayList();
                        final Iterator iterator = classrooms.iterator();
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            if (q.q.f.h(resource.getSelbeTraViewModel().getClassroomIds(), ((Classroom) next).getId())) {
                                arrayList.add(next);
                            }
                        }
                        // The second pass maps each kept classroom, in the same order, to one
                        // TaggedClassroom.
                        final Collection arrayList2 = new ArrayList(m.h.c0.a.v(arrayList, 10));
                        for (final Object item : arrayList) {
                            final Classroom classroom = (Classroom) item;
                            Object value;
                            // In COMPOSE mode tagged students come from the compose media.
                            // Otherwise they come from the classroom's own student list, or are
                            // null when it has none.
                            switch (resource.getPresenter().mode) {
                                case COMPOSE: {
                                    // A selectedIndex of -1 takes the all-media path; any other
                                    // value is used directly as an index into the compose media.
                                    if (resource.getPresenter().selectedIndex == -1) {
                                        // No single media selected: look the classroom up across all media
                                        final Iterable mediaList = resource.getComposeViewModel().media;
                                        final Collection allClassrooms = new ArrayList();
                                        for (final Object mediaItem : mediaList) {
                                            final Media media = (Media) mediaItem;
                                            q.q.f.b(allClassrooms, media.getClassrooms());
                                        }
                                        final Integer id = classroom.getId();
                                        com.privivio.privivio.data.compose.Classroom match = null;
                                        // The loop stops at the first entry whose id matches, so
                                        // the earliest match in allClassrooms is used.
                                        for (final Object candidate : allClassrooms) {
                                            final com.privivio.privivio.data.compose.Classroom composeClassroom = (com.privivio.privivio.data.compose.Classroom) candidate;
                                            if (q.v.c.j_2.a(composeClassroom.getId(), id)) {
                                                match = composeClassroom;
                                                break;
                                            }
                                        }
                                        List<Student> students;
                                        List taggedStudents;
                                        // No match, or a match without students, ends as an empty
                                        // list rather than null, unlike the single-media and
                                        // default branches.
                                        if (match != null && (students = match.getStudents()) != null) {
                                            taggedStudents = q.q.f.S(q.q.f.m(students));
                                        } else {
                                            taggedStudents = null;
                                        }
                                        if (taggedStudents == null) {
                                            taggedStudents = new ArrayList();
                                        }
                                        value = taggedStudents;
                                    } else {
                                        // selectedIndex must be a valid media index. If no classroom there
                                        // matches, the tagged list stays null.
                                        final Iterable mediaClassrooms = resource.getComposeViewModel().media.get(resource.getPresenter().selectedIndex).getClassrooms();
                                        final Integer id2 = classroom.getId();
                                        com.privivio.privivio.data.compose.Classroom match2 = null;
                                        for (final Object candidate : mediaClassrooms) {
                                            final com.privivio.privivio.data.compose.Classroom composeClassroom = (com.privivio.privivio.data.compose.Classroom) candidate;
                                            if (q.v.c.j_2.a(composeClassroom.getId(), id2)) {
                                                match2 = composeClassroom;
                                                break;
                                            }
                                        }
                                        // A matched classroom's students list is used as it
                                        // stands, null included.
                                        value = match2 == null ? null : match2.getStudents();
                                    }
                                    break;
                                }
                                default: {
                                    final List<Student> students = classroom.getStudents();
                                    value = ((students != null) ? q.q.f.S(students) : null);
                                    break;
                                }
                            }
                            // id, name and full students come from the backend classroom; value
                            // supplies only taggedStudents, which may be null from the branches
                            // above.
                            final TaggedClassroom taggedClassroom = new TaggedClassroom(classroom, (List) value);
                            arrayList2.add(taggedClassroom);
                        }
                        list2 = q.q.f.S(arrayList2);
                    }
                    list = list2;
                }
                resource.getPresenter().f(list == null ? new ArrayList() : list);
                break;
            case 2:
                View progressBar3 = resource.H.findViewById(R.id.progressBar);
                progressBar3.setVisibility(View.GONE);
                // When O() returns null no toast is shown, though the progress bar has already
                // been hidden.
                Context context = resource.O();
                if (context != null) {
                    message = studentsResponse.message;
                    // Falls back to fixed text when the response carries no message.
                    if (message == null) {
                        message = "Unknown Error";
                    }
                    Toast toast = Toast.makeText(context, message, 0);
                    toast.show();
                    break;
                }
                break;
        }
    }
}
