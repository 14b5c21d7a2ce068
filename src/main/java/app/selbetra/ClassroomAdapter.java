/*
 * Shows each classroom as a row holding a nested, vertically scrolling list of its students, and
 * turns taps on students or on the row's select/deselect-all button into tag changes. The
 * adapter's mode picks where those changes go: EDIT_MULTIPLE_MEDIA and EDIT_SINGLE_MEDIA write
 * through EditViewModel, and every other mode updates the classroom's taggedStudents list and
 * calls ComposeViewModel. The adapter's selectedIndex and searchQuery are read on every bind, so
 * after changing them the rows must be rebound to take effect. Each bind filters the students,
 * re-applies existing tags for the current mode, installs the tap callback and then refreshes the
 * button, whose label also records whether the next press selects or deselects.
 */
package app.selbetra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.album.Tagged;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import h.v.b.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ClassroomAdapter extends b.u.f.a.a.a.a<TaggedClassroom> {
    /**
     * Used to build every row view created by H.
     */
    public final Context context;
    public final ComposeViewModel composeViewModel;
    public final EditViewModel editViewModel;
    /**
     * Media index handed to each row; -1 means none, which makes bind's isMulti false so compose
     * taps go to the ...ToAll methods instead of the index-specific ones.
     */
    public int selectedIndex;
    /**
     * Chooses which switch branch bind and onSelectAllClicked take; COMPOSE falls into their
     * default branches.
     */
    public TagMode mode;
    /**
     * Read by every row's bind; null lets every student through the filter, including those with a
     * null name.
     */
    public String searchQuery;

    public ClassroomAdapter(
            Context context,
            ComposeViewModel composeViewModel,
            EditViewModel editViewModel
    ) {
        super();
        this.context = context;
        this.composeViewModel = composeViewModel;
        this.editViewModel = editViewModel;
        this.selectedIndex = -1;
        this.mode = TagMode.COMPOSE;
    }

    /**
     * Passes the classroom at position i together with the adapter-wide index, mode and view
     * models, deriving isMulti from whether selectedIndex is still -1.
     */
    @Override
    public void F(View view, int i) {
        if (view instanceof ClassroomItemView) {
            ClassroomItemView itemView = (ClassroomItemView) view;
            itemView.bind(
                    e_3.get(i),
                    selectedIndex,
                    selectedIndex != -1,
                    composeViewModel,
                    editViewModel,
                    mode
            );
        }
    }

    /**
     * Ignores the parent and view type and always returns a fresh ClassroomItemView.
     */
    @Override
    public View H(ViewGroup viewGroup, int i) {
        return new ClassroomItemView(context);
    }

    public final class ClassroomItemView extends RelativeLayout {
        /**
         * kotlin.Lazy returns the same value on every getValue once it has been created, so all
         * getAdapter calls in this row share one StudentAdapter.
         */
        public final kotlin.Lazy adapterLazy;

        private StudentAdapter getAdapter() {
            return (StudentAdapter) adapterLazy.getValue();
        }

        public ClassroomItemView(Context context) {
            super(context);
            adapterLazy = m.h.c0.a.b0(() -> new StudentAdapter(context));
            // Inflates into this view itself, so the ids found later belong to this row.
            LayoutInflater.from(context).inflate(R.layout.item_tag_students, this, true);

            // Full width, height wrapping the nested list, so each classroom row grows with its
            // student count.
            setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));

            RecyclerView recyclerViewStudents = findViewById(R.id.recyclerViewStudents);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerViewStudents.setLayoutManager(layoutManager);
            recyclerViewStudents.setAdapter(getAdapter());
            getAdapter().K(b.u.f.a.a.b.a.MULTIPLE);
            recyclerViewStudents.addItemDecoration(new l_2(context, layoutManager.getOrientation()));
        }

        /**
         * index and isMulti come from the outer adapter's selectedIndex; action is its mode.
         */
        public void bind(
                TaggedClassroom classroom,
                int index,
                boolean isMulti,
                ComposeViewModel viewModel,
                EditViewModel editMediaViewModel,
                TagMode action
        ) {
            // Students whose name contains the search query, ignoring case
            List<Student> filteredStudents = null;
            // A null students list leaves filteredStudents null, and the student list is then
            // given an empty ArrayList.
            if (classroom.students != null) {
                Collection<Student> matchingStudents = new ArrayList<>();
                for (Student student : classroom.students) {
                    boolean matches;
                    if (searchQuery == null) {
                        matches = true;
                    } else {
                        String name = student.getName();
                        // A student with a null name only fails the match while a query is set;
                        // with a null query every student matches.
                        matches = name != null && q.a0.h_2.b(name, searchQuery, true);
                    }
                    if (matches) {
                        matchingStudents.add(student);
                    }
                }
                filteredStudents = q.q.f.S(matchingStudents);
            }
            getAdapter().f(filteredStudents == null ? new ArrayList<>() : filteredStudents);
            y.a.a.d.d("items = " + getAdapter().e_3);

            ((TextView) findViewById(R.id.textViewClassRoomName)).setText(classroom.classroomName);

            // The listener receives this row and the same values onSelectAllClicked takes,
            // captured for this bind.
            findViewById(R.id.buttonSelectDeselectAll).setOnClickListener(
                    new ClassroomClickListener(this, action, editMediaViewModel, classroom, isMulti, viewModel, index)
            );

            getAdapter().A();

            // Each branch looks up, for every already-tagged user, the position in e_3 whose
            // student id equals it and passes that position to L; ids with no such student are
            // skipped.
            switch (action) {
                case EDIT_MULTIPLE_MEDIA:
                    // Tags shared across the edited media come from getUniqueTags.
                    for (Tagged taggedStudent : editMediaViewModel.getUniqueTags()) {
                        int studentIndex = -1;
                        int position = 0;
                        for (Student student : getAdapter().e_3) {
                            if (Objects.equals(student.getId(), taggedStudent.getUserId())) {
                                studentIndex = position;
                                break;
                            }
                            position++;
                        }
                        if (studentIndex > -1) {
                            getAdapter().L(studentIndex);
                        }
                    }

                    break;
                case EDIT_SINGLE_MEDIA:
                    // Only the tags of the media at index are consulted, so index must be a valid
                    // position in medias here.
                    if (editMediaViewModel.medias.get(index).getTags() != null) {
                        for (Tagged taggedStudent : editMediaViewModel.medias.get(index).getTags()) {
                            int studentIndex = -1;
                            int position = 0;
                            for (Student student : getAdapter().e_3) {
                                if (Objects.equals(student.getId(), taggedStudent.getUserId())) {
                                    studentIndex = position;
                                    break;
                                }
                                position++;
                            }
                            if (studentIndex > -1) {
                                getAdapter().L(studentIndex);
                            }
                        }
                    }

                    break;
                default:
                    // Unlike the two edit branches, positions for which E already returns true are
                    // not passed to L again.
                    if (classroom.taggedStudents != null) {
                        for (Student taggedStudent : classroom.taggedStudents) {
                            y.a.a.d.d("taggedStudent = " + taggedStudent);
                            int studentIndex = -1;
                            int position = 0;
                            for (Student student : getAdapter().e_3) {
                                if (Objects.equals(student.getId(), taggedStudent.getId())) {
                                    studentIndex = position;
                                    break;
                                }
                                position++;
                            }

                            if (studentIndex > -1 && !getAdapter().E(studentIndex)) {
                                getAdapter().L(studentIndex);
                            }
                        }
                    }
            }
            // Installed on every bind, replacing the callback from any earlier bind of this
            // recycled row, so the captured classroom, index and mode always match the current
            // data.
            getAdapter().f_3 = (view, positionValue) -> {
                int position = ((Number) positionValue).intValue();
                Student student = getAdapter().e_3.get(position);

                // The flag at the tapped position in h_4 decides between the add path and the
                // remove path below.
                if (getAdapter().h_4.get(position, false)) {
                    switch (action) {
                        case EDIT_MULTIPLE_MEDIA:
                            editMediaViewModel.addTaggedToAll(student);
                            break;
                        case EDIT_SINGLE_MEDIA: {
                            y.a.a.d.d("addTagged() called with: mediaIndex = " + index + ", student = " + student);
                            Media media = editMediaViewModel.medias.get(index);
                            Tagged existingTag = null;
                            List<Tagged> tags = media.getTags();
                            // Matches by user id, so a student already tagged on this media is not
                            // added a second time.
                            if (tags != null) {
                                for (Tagged tagged : tags) {
                                    if (Objects.equals(tagged.getUserId(), student.getId())) {
                                        existingTag = tagged;
                                        break;
                                    }
                                }
                            }
                            if (existingTag == null) {
                                List<Tagged> currentTags = media.getTags();
                                // A null or empty tag list is replaced with a new ArrayList before
                                // adding; e.g. a media with no tags ends up with a list holding
                                // just this student's Tagged.
                                if (currentTags == null || currentTags.isEmpty()) {
                                    media.setTags(new ArrayList<>());
                                }
                                List<Tagged> updatedTags = media.getTags();
                                if (updatedTags != null) {
                                    updatedTags.add(new Tagged(student));
                                }
                            }
                            break;
                        }
                        default:
                            if (classroom.taggedStudents != null)
                                classroom.taggedStudents.add(student);

                            // With selectedIndex 2, isMulti is true and only media 2 is tagged;
                            // with -1 the student is tagged to all.
                            if (isMulti) {
                                viewModel.tagStudent(index, classroom.classroomId, student);
                            } else {
                                viewModel.tagStudentToAll(classroom.classroomId, student);
                            }
                    }
                } else {
                    switch (action) {
                        case EDIT_MULTIPLE_MEDIA:
                            editMediaViewModel.removeTaggedFromAll(student.getId());
                            break;
                        case EDIT_SINGLE_MEDIA: {
                            String studentId = student.getId();
                            y.a.a.d.d("removeTagged() called with: index = " + index + ", studentId = " + studentId);
                            Media media = editMediaViewModel.medias.get(index);
                            // Stays null when the media has no tag list, and becomes -1 when the
                            // list has no tag for this student, so both cases skip removal.
                            Integer tagIndex = null;
                            List<Tagged> tags = media.getTags();
                            if (tags != null) {
                                tagIndex = -1;
                                int tagPosition = 0;
                                for (Tagged tagged : tags) {
                                    if (Objects.equals(tagged.getUserId(), studentId)) {
                                        tagIndex = tagPosition;
                                        break;
                                    }
                                    tagPosition++;
                                }
                            }
                            if (tagIndex != null && tagIndex > -1) {
                                List<Tagged> currentTags = media.getTags();
                                if (currentTags != null) {
                                    // intValue() selects List.remove(int), removing by position;
                                    // passing the Integer would call remove(Object) and look for
                                    // an equal element instead.
                                    currentTags.remove(tagIndex.intValue());
                                }
                            }
                            break;
                        }
                        default:
                            // Removal here relies on Student equality, while the compose add path
                            // appends without checking for an existing entry.
                            if (classroom.taggedStudents != null)
                                classroom.taggedStudents.remove(student);

                            if (isMulti) {
                                viewModel.removeStudent(index, classroom.classroomId, student);
                            } else {
                                viewModel.removeStudentFromAll(classroom.classroomId, student);
                            }
                    }
                }

                // Keeps the button label in step after every tap, since onSelectAllClicked reads
                // that label to decide what to do.
                updateSelectAllButton();
                return q.o_2.a;
            };

            // Sets the initial label and visibility for the freshly bound list.
            updateSelectAllButton();
        }

        /**
         * The button label is the only state this reads: the select_all text means "tag everyone",
         * any other text means "untag everyone".
         */
        void onSelectAllClicked(
                TagMode action,
                EditViewModel editMediaViewModel,
                TaggedClassroom classroom,
                boolean isMulti,
                ComposeViewModel viewModel,
                int index
        ) {
            if (((Button) findViewById(R.id.buttonSelectDeselectAll))
                    .getText().equals(getContext().getString(R.string.select_all))) {
                // A() runs first, then every position from 0 to size-1 is passed to L.
                getAdapter().A();
                for (int position = 0; position < getAdapter().e_3.size(); position++) {
                    getAdapter().L(position);
                }

                for (Student student : getAdapter().e_3) {
                    switch (action) {
                        case EDIT_MULTIPLE_MEDIA:
                            editMediaViewModel.addTaggedToAll(student);
                            break;
                        // EDIT_SINGLE_MEDIA changes no model data on select or deselect all, only
                        // the list marks above.
                        case EDIT_SINGLE_MEDIA:
                            break;
                        default:
                            // Default branch: the student is appended to taggedStudents only when
                            // no entry has the same id, avoiding duplicates, but the view model is
                            // notified for every student either way.
                            int studentIndex = -1;

                            if (classroom.taggedStudents != null) {
                                List<Student> students = classroom.taggedStudents;

                                int position = 0;
                                for (Student taggedStudent : students) {
                                    if (Objects.equals(taggedStudent.getId(), student.getId())) {
                                        studentIndex = position;
                                        break;
                                    }
                                    position++;
                                }
                            }

                            if (studentIndex < 0) {
                                if (classroom.taggedStudents != null)
                                    classroom.taggedStudents.add(student);
                            }

                            if (isMulti) {
                                viewModel.tagStudent(index, classroom.classroomId, student);
                            } else {
                                viewModel.tagStudentToAll(classroom.classroomId, student);
                            }
                    }
                }
            } else {
                // Here A() is called with no L calls afterwards, and every listed student is
                // untagged in the model.
                getAdapter().A();
                for (Student student : getAdapter().e_3) {
                    switch (action) {
                        case EDIT_MULTIPLE_MEDIA:
                            editMediaViewModel.removeTaggedFromAll(student.getId());
                            break;
                        case EDIT_SINGLE_MEDIA:
                            break;
                        default:
                            if (classroom.taggedStudents != null) {
                                classroom.taggedStudents.remove(student);
                            }

                            if (isMulti) {
                                viewModel.removeStudent(index, classroom.classroomId, student);
                            } else {
                                viewModel.removeStudentFromAll(classroom.classroomId, student);
                            }
                    }
                }
            }

            // Flips the label after the bulk change so the next press does the opposite.
            updateSelectAllButton();
        }

        /**
         * INVISIBLE rather than GONE keeps the button's space in the row when there are no
         * students.
         */
        private void updateSelectAllButton() {
            (findViewById(R.id.buttonSelectDeselectAll)).setVisibility(
                    getAdapter().getItemCount() <= 0 ? View.INVISIBLE : View.VISIBLE
            );

            y.a.a.d.d("adapter.selectedItemViewCount = " + getAdapter().C().size());
            y.a.a.d.d("adapter.itemCount = " + getAdapter().getItemCount());

            // With three students where E is true for positions 0 and 1 but false for 2, this ends
            // false and the label becomes select_all. An empty list skips the loop and leaves it
            // true, giving deselect_all on an invisible button.
            boolean areAllItemsSelected = true;
            for (int position = 0; position < getAdapter().e_3.size(); position++) {
                if (!getAdapter().E(position)) {
                    areAllItemsSelected = false;
                    break;
                }
            }

            if (areAllItemsSelected) {
                ((Button) findViewById(R.id.buttonSelectDeselectAll))
                        .setText(getContext().getString(R.string.deselect_all));
            } else {
                ((Button) findViewById(R.id.buttonSelectDeselectAll))
                        .setText(getContext().getString(R.string.select_all));
            }
        }

        /**
         * Lists one classroom's filtered students; rows are built and bound by the overrides
         * below.
         */
        public final class StudentAdapter extends b.u.f.a.a.a.a<Student> {

            public final Context context;

            public StudentAdapter(Context context) {
                super();
                this.context = context;
            }

            /**
             * Binds the student at i with its flag from h_4, defaulting to false when the position
             * has no entry.
             */
            @Override
            public void F(View view, int i) {
                if (view instanceof StudentItemView) {
                    StudentItemView itemView = (StudentItemView) view;
                    itemView.bind(e_3.get(i), h_4.get(i, false));
                }
            }

            @Override
            public View H(ViewGroup viewGroup, int i) {
                return new StudentItemView(this.context);
            }

            @Override
            public void p(RecyclerView recyclerView) {
                // Overridden without calling the base implementation
            }

            @SuppressLint("ViewConstructor")
            public final class StudentItemView extends FrameLayout {

                public StudentItemView(Context context) {
                    super(context);
                    LayoutInflater.from(context).inflate(R.layout.item_tag_students_student, this, true);

                    // Resolves the theme's selectableItemBackground attribute; its resource id
                    // supplies the row's foreground drawable.
                    TypedValue outValue = new TypedValue();
                    getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                    setForeground(h.i.c.a.c.b(context, outValue.resourceId));

                    setLayoutParams(new RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                    ));
                }

                /**
                 * GONE removes the check image from layout entirely when the student is not
                 * marked.
                 */
                void bind(Student student, boolean checked) {
                    ViewExtensionsKt.loadImage(
                            (ShapeableImageView) findViewById(R.id.imageViewMediaStudent),
                            student.getPhoto()
                    );
                    ((TextView) findViewById(R.id.textViewStudent)).setText(student.getName());
                    (findViewById(R.id.imageViewCheck)).setVisibility(
                            checked ? View.VISIBLE : View.GONE
                    );
                }
            }
        }
    }
}
