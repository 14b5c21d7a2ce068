/*
 * Builds the comment list for one media item in a RecyclerView, in one of two shapes chosen by
 * whether the arguments contain edit_single_media. Edit mode takes the media from EditViewModel
 * and lists its tags; otherwise the media comes from ComposeViewModel and the list shows the
 * students of each classroom. Both of those view models come from the hosting activity's store,
 * while the media index lives in a ChildCommentsViewModel held in this fragment's own store.
 * onViewCreated copies the arguments into that view model and the adapter, fetches the media by
 * index, builds the item list and hands it to the adapter in one setItems call.
 */
package com.privivio.privivio.ui.compose.media.childcomments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.mediadetail.adapter.CommentListItem;
import app.album.mediadetail.adapter.EditMediaItem;
import app.album.mediadetail.adapter.InjectableChildCommentsFragment;
import app.album.mediadetail.adapter.MediaItem;
import app.album.mediadetail.adapter.SectionHeaderItem;
import app.album.mediadetail.adapter.StudentCommentItem;
import app.album.mediadetail.adapter.TaggedCommentItem;
import app.album.mediadetail.adapter.MediaDetailAdapter;

import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.album.Tagged;
import com.privivio.privivio.data.compose.Classroom;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class ChildCommentsFragment extends InjectableChildCommentsFragment {

    public ChildCommentsFragment() {
    }

    public final MediaDetailAdapter getAdapter() {
        return (MediaDetailAdapter) adapterLazy.getValue();
    }

    /**
     * The adapter function reads composeViewModelLazy and editViewModelLazy, which are initialised
     * after this field, and it calls requireContext. It must therefore run only after
     * construction, once the fragment is attached. The adapter receives both activity-scoped view
     * models.
     */
    public final Lazy adapterLazy = m.h.c0.a.b0(new Function0<MediaDetailAdapter>() {
        @Override
        public MediaDetailAdapter invoke() {
            Context context = requireContext();

            ComposeViewModel composeViewModel = (ComposeViewModel) ChildCommentsFragment.this.composeViewModelLazy.getValue();
            EditViewModel editViewModel = getEditViewModel();
            return new MediaDetailAdapter(context, composeViewModel, editViewModel);
        }
    });

    /**
     * Code 0 for both providers resolves to the hosting activity, matching the pair
     * ElnoLorFragment uses for the same class.
     */
    public final Lazy composeViewModelLazy =
            h.n.a.c(this, Reflection.getOrCreateKotlinClass(ComposeViewModel.class),
                    new ViewModelStoreProvider(0, this),
                    new DefaultFactoryProvider(0, this));

    /**
     * Code 1 follows the same activity lookup, so only the view model class differs.
     */
    public final Lazy editViewModelLazy =
            h.n.a.c(this, Reflection.getOrCreateKotlinClass(EditViewModel.class),
                    new ViewModelStoreProvider(1, this),
                    new DefaultFactoryProvider(1, this));

    public final EditViewModel getEditViewModel() {
        return (EditViewModel) editViewModelLazy.getValue();
    }

    // Scoped to this fragment itself, with the default factory
    public final Lazy childCommentsViewModelLazy =
            h.n.a.c(this, Reflection.getOrCreateKotlinClass(ChildCommentsViewModel.class),
                    new ViewModelStoreProvider(2, new OwnerProvider(this)),
                    null);

    public final ChildCommentsViewModel getChildCommentsViewModel() {
        return (ChildCommentsViewModel) childCommentsViewModelLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.d("onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView() called with: inflater = $inflater, container = " + container + ", savedInstanceState = " + savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_child_comments, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = " + savedInstanceState);
        Timber.d("initArguments() called");
        // Without media_index the index keeps its current value, -1 on a fresh view model, and
        // that value is used unchanged as the list index further down.
        if (getArguments() != null && getArguments().containsKey("media_index")) {
            getChildCommentsViewModel().mediaIndex = getArguments() == null ? 0 : getArguments().getInt("media_index");
            Timber.d("initArguments() called with: index = " + getChildCommentsViewModel().mediaIndex);
        }

        // Null arguments or a missing key select the compose branch; only the presence of the key
        // counts, not its value.
        getAdapter().editMode = getArguments() != null ? getArguments().containsKey("edit_single_media") : false;

        if (getAdapter().editMode) {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));

            // The adapter gets its own copy of the int, so later changes to the view model's
            // mediaIndex do not reach it.
            getAdapter().mediaIndex = getChildCommentsViewModel().mediaIndex;

            Media media = getEditViewModel().medias.get(getChildCommentsViewModel().mediaIndex);

            ArrayList<CommentListItem> items = new ArrayList<>();
            items.add(new EditMediaItem(media));

            // The header text is contentDate unless q.a0.h_2.n returns true for it; in that case
            // the media's class name is used, with null turned into an empty string.
            String date = q.a0.h_2.n(getEditViewModel().contentDate) ? (media.getClassName() == null ? "" : media.getClassName()) : getEditViewModel().contentDate;
            items.add(new SectionHeaderItem(date));

            // A null tag list adds no rows, leaving just the media item and the header. With three
            // tags the list holds five items.
            List<Tagged> tagList = media.getTags();
            if (tagList != null) {
                for (Tagged tag : tagList) {
                    items.add(new TaggedCommentItem(tag));
                }
            }

            getAdapter().setItems(items);
        } else {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));

            getAdapter().mediaIndex = getChildCommentsViewModel().mediaIndex;

            // This Media is the compose data class, a different type from the album Media used in
            // the edit branch.
            com.privivio.privivio.data.compose.Media media = ((ComposeViewModel) composeViewModelLazy.getValue()).media.get(getChildCommentsViewModel().mediaIndex);

            ArrayList<CommentListItem> items = new ArrayList<>();
            items.add(new MediaItem(media));

            List<Classroom> classroomList = media.getClassrooms();

            // Classrooms with no students are filtered out first, so no header appears without
            // rows beneath it.
            ArrayList<Classroom> classrooms = new ArrayList<>();

            for (Classroom classroom : classroomList) {

                if (!classroom.getStudents().isEmpty()) {
                    classrooms.add(classroom);
                }
            }

            // Example: classrooms A with two students, B with none and C with one give 1 + (1 + 2)
            // + (1 + 1) = 6 items, with B absent. A null classroom name becomes an empty header,
            // and each student row carries the id of its classroom.
            for (Classroom classroom : classrooms) {
                String classroomName = classroom.getName() == null ? "" : classroom.getName();
                items.add(new SectionHeaderItem(classroomName));

                for (Student student : classroom.getStudents()) {
                    items.add(new StudentCommentItem(classroom.getId(), student));
                }
            }

            getAdapter().setItems(items);
        }
    }
}
