/*
 * Builds a compose screen as a RecyclerView of rows describing what the media in ComposeViewModel
 * have in common: shared album titles, publish date, activity date, learning areas and students,
 * then a preview row. ComposeViewModel and MainViewModel are resolved from the host activity's
 * ViewModelStore, while TempComposeViewModel comes from this fragment's own store. x0 starts the
 * file upload coroutine and observes both upload LiveData, and onViewCreated fills the adapter. O0
 * enables the upload menu item only while ComposeViewModel reports every file uploaded, and K0
 * launches the media upload when that item is tapped.
 */
package com.privivio.privivio.ui.compose;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.handlers.AlbumSelection;
import app.compose.handlers.ComposeAdapter;
import app.compose.handlers.HiltComposeFragment;
import app.compose.handlers.ElnoLorItem;
import app.compose.handlers.ListItem;
import app.compose.handlers.MediasPreviewItem;
import app.compose.handlers.SectionHeaderItem;
import app.compose.handlers.SetContentDateItem;
import app.compose.handlers.SetMediaDate;
import app.compose.handlers.TaggedStudents;
import app.compose.handlers.UploadFilesCoroutineKt;
import app.compose.handlers.UploadFilesErrorCoroutineKt;
import app.compose.handlers.UploadFilesObserver;
import app.compose.handlers.UploadStateObserver;
import app.ui.extensions.ViewExtensionsKt;

import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.compose.Classroom;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComposeFragment extends HiltComposeFragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * Built on first getValue, which first happens in onViewCreated, so the adapter is created
     * only after the fragment has an activity.
     */
    public final Lazy adapter$delegate;
    /**
     * Stored so K0 can scroll the list; it stays null until onViewCreated runs.
     */
    public LinearLayoutManager layoutManager;
    public MenuItem uploadMenuItem;
    public final Lazy composeViewModel$delegate;
    public final Lazy tempComposeViewModel$delegate;
    public final Lazy mainViewModel$delegate;

    /**
     * The constructor only creates lazy delegates, and nothing touches the activity or any
     * ViewModel until a delegate is read.
     */
    public ComposeFragment() {
        super();

        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Pairs the fragment's FragmentActivity with the same ComposeViewModel that the
                // rest of the fragment reads, so the adapter and the fragment see one shared
                // state.
                FragmentActivity hostActivity = ComposeFragment.this.c1();
                Intrinsics.d(hostActivity, "requireActivity()");
                ComposeViewModel composeViewModel = ComposeFragment.this.getComposeViewModel();
                return new ComposeAdapter(hostActivity, composeViewModel);
            }
        }
        adapter$delegate = m.h.c0.a.b0(new AdapterProvider());

        // Store and factory kind 0 both come from the host activity, so this ComposeViewModel is
        // the activity-scoped instance rather than one private to this fragment.
        composeViewModel$delegate = h.n.a.c(this, Reflection.getOrCreateKotlinClass(ComposeViewModel.class), new ViewModelStoreProvider(0, this), new FactoryProvider(0, this));
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // OwnerProvider returns this fragment, so kind 2 uses the fragment's own store and
        // TempComposeViewModel lives and dies with this fragment; no factory provider is passed
        // here.
        tempComposeViewModel$delegate = h.n.a.c(this, Reflection.getOrCreateKotlinClass(TempComposeViewModel.class), new ViewModelStoreProvider(2, ownerProvider), null);
        mainViewModel$delegate = h.n.a.c(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(1, this), new FactoryProvider(1, this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.e(menu, "menu");
        Intrinsics.e(menuInflater, "inflater");

        // Only looks up the upload item and makes it visible if it exists; the menu is not
        // inflated here.
        uploadMenuItem = menu.findItem(com.privivio.privivio.R.id.action_upload);
        MenuItem menuItem = uploadMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e(layoutInflater, "inflater");
        y.a.a.d.d("onCreateView() called with: inflater = $inflater, container = " + viewGroup + ", savedInstanceState = " + bundle, new Object[0]);
        return layoutInflater.inflate(com.privivio.privivio.R.layout.fragment_compose, viewGroup, false);
    }

    @Override
    public boolean K0(MenuItem menuItem) {
        Intrinsics.e(menuItem, "item");
        // Index 9 of the list built in onViewCreated is the TaggedStudents row (headers and
        // content rows alternate from index 0, with albums at 0 to 1, publish date at 2 to 3,
        // activity date at 4 to 5, learning areas at 6 to 7 and children at 8 to 9).
        if (menuItem.getItemId() == com.privivio.privivio.R.id.action_upload) {
            LinearLayoutManager linearLayoutManager = layoutManager;
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPosition(9);
            }

            // Both flags are read as primitive values at tap time, while the media list is passed
            // to the coroutine as the same list object held by ComposeViewModel.
            boolean useOriginalDateForPublish = getComposeViewModel().useOriginalDateForPublish;
            boolean useOriginalDateForActivity = getComposeViewModel().useOriginalDateForActivity;
            TempComposeViewModel tempComposeViewModel = (TempComposeViewModel) tempComposeViewModel$delegate.getValue();
            List<Media> media = getComposeViewModel().media;

            Objects.requireNonNull(tempComposeViewModel);
            Intrinsics.e(media, "medias");

            // The upload runs in tempComposeViewModel's coroutine scope, not in the fragment's.
            m.h.c0.a.Z(h.n.a.g(tempComposeViewModel), null, null, (launchScope, launchContinuation) -> app.compose.handlers.UploadMediasCoroutineKt.uploadMediasCoroutine(tempComposeViewModel, media, useOriginalDateForPublish, useOriginalDateForActivity, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
        }
        // Returns false for every item, including after starting an upload.
        return false;
    }

    @Override
    public void O0(Menu menu) {
        Intrinsics.e(menu, "menu");

        MenuItem menuItem = menu.findItem(com.privivio.privivio.R.id.action_upload);
        if (menuItem != null) {
            // Calls isAllUploaded twice, once for the enabled state and once for the icon, so both
            // follow the same ComposeViewModel state.
            menuItem.setEnabled(getComposeViewModel().isAllUploaded());

            Drawable icon = menuItem.getIcon();
            if (icon != null) {
                // A disabled item keeps its icon at alpha 127 of 255, which draws it at about half
                // opacity.
                icon.setAlpha(getComposeViewModel().isAllUploaded() ? 255 : 127);
            }
        } else {
            menuItem = null;
        }

        // The field tracks the latest prepared item and becomes null when the menu has no upload
        // entry.
        uploadMenuItem = menuItem;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.e(view, "view");
        y.a.a.d.d(Intrinsics.stringPlus("onViewCreated() called with: view = $view, savedInstanceState = ", bundle), new Object[0]);

        View rootView = view;
        RecyclerView recyclerView = (RecyclerView) (rootView == null ? null : rootView.findViewById(com.privivio.privivio.R.id.recyclerView));
        Context context = recyclerView.getContext();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter((ComposeAdapter) adapter$delegate.getValue());

        // The order of rows added below fixes the adapter positions, and K0 relies on the
        // TaggedStudents row being at index 9.
        ArrayList<ListItem> listItem = new ArrayList<>();

        String string = j0(com.privivio.privivio.R.string.albums);
        Intrinsics.d(string, "getString(R.string.albums)");
        listItem.add(new SectionHeaderItem(string));

        ComposeViewModel albumsViewModel = getComposeViewModel();
        Objects.requireNonNull(albumsViewModel);
        ArrayList<Album> filteredAlbums = new ArrayList<>();
        ArrayList<Classroom> albumClassrooms = new ArrayList<>();
        // Flattens every media's classrooms into one list, so a classroom shared by two media
        // appears twice.
        for (Media media : albumsViewModel.media) {
            q.q.f.b(albumClassrooms, media.getClassrooms());
        }
        ArrayList<Album> allAlbums = new ArrayList<>();
        for (Classroom classroom : albumClassrooms) {
            q.q.f.b(allAlbums, classroom.getAlbums());
        }
        // Keep only the albums that every selected media belongs to
        for (Iterator iterator = q.q.f.m(allAlbums).iterator(); iterator.hasNext();) {
            Album album = (Album) iterator.next();
            ArrayList<Album> matches = new ArrayList<>();
            for (Album candidate : allAlbums) {
                if (Intrinsics.areEqual(candidate, album)) {
                    matches.add(candidate);
                }
            }
            if (matches.size() == albumsViewModel.media.size()) {
                filteredAlbums.add(album);
            }
        }

        ArrayList<String> albums_items = new ArrayList<>();
        for (Album album : filteredAlbums) {
            String title = album.getTitle();
            // Albums without a title are kept out of the selection row.
            if (title != null) {
                albums_items.add(title);
            }
        }

        listItem.add(new AlbumSelection(albums_items));

        String string2 = j0(com.privivio.privivio.R.string.set_publish_date);
        Intrinsics.d(string2, "getString(R.string.set_publish_date)");
        listItem.add(new SectionHeaderItem(string2));

        Date date = q.q.f.p(getComposeViewModel().media).getDate();
        Iterable<Media> publishMedias = getComposeViewModel().media;
        // Unlike the content and original date lists below, this list keeps one entry per media,
        // including null dates.
        ArrayList<Date> publishDates = new ArrayList<>(m.h.c0.a.v(publishMedias, 10));
        for (Media media : publishMedias) {
            publishDates.add(media.getDate());
        }

        // The multiple-dates flag is a size check over the dates collected from every media.
        boolean hasMultipleDates = q.q.f.m(publishDates).size() > 1;
        Date originalDate = q.q.f.p(getComposeViewModel().media).getOriginalDate();
        listItem.add(new SetMediaDate(date, hasMultipleDates, originalDate));

        String string3 = j0(com.privivio.privivio.R.string.set_activity_date);
        Intrinsics.d(string3, "getString(R.string.set_activity_date)");
        listItem.add(new SectionHeaderItem(string3));

        ComposeViewModel composeViewModel2 = getComposeViewModel();
        Objects.requireNonNull(composeViewModel2);
        y.a.a.d.d("activityDate() called", new Object[0]);

        // Media without a content date are skipped here, so activityDate is derived only from the
        // dates that are present.
        ArrayList<Date> contentDates = new ArrayList<>();
        for (Media media : composeViewModel2.media) {
            Date contentDate = media.getContentDate();
            if (contentDate != null) {
                contentDates.add(contentDate);
            }
        }

        Date activityDate = (Date) q.q.f.q(contentDates);

        ComposeViewModel composeViewModel3 = getComposeViewModel();
        ArrayList<Date> presentContentDates = new ArrayList<>();
        for (Media media : composeViewModel3.media) {
            Date contentDate = media.getContentDate();
            if (contentDate != null) {
                presentContentDates.add(contentDate);
            }
        }

        // The flag stays null when no media has a content date, giving SetContentDateItem a third
        // state besides true and false.
        Boolean hasMultipleContentDates;
        if (presentContentDates.isEmpty()) {
            hasMultipleContentDates = null;
        } else {
            Iterable<Media> contentMedias = composeViewModel3.media;
            // This check uses every media's content date, nulls included, unlike the filtered list
            // above.
            ArrayList<Date> allContentDates = new ArrayList<>(m.h.c0.a.v(contentMedias, 10));
            for (Media media : contentMedias) {
                allContentDates.add(media.getContentDate());
            }
            hasMultipleContentDates = q.q.f.m(allContentDates).size() > 1;
        }

        // Original dates skip null entries in the same way the content dates do, before
        // activityOriginalDate is derived from them.
        ArrayList<Date> originalDates = new ArrayList<>();
        for (Media media : getComposeViewModel().media) {
            Date mediaOriginalDate = media.getOriginalDate();
            if (mediaOriginalDate != null) {
                originalDates.add(mediaOriginalDate);
            }
        }

        Date activityOriginalDate = (Date) q.q.f.q(originalDates);

        listItem.add(new SetContentDateItem(activityDate, hasMultipleContentDates, activityOriginalDate));

        String string5 = j0(com.privivio.privivio.R.string.learning_areas);
        Intrinsics.d(string5, "getString(R.string.learning_areas)");
        listItem.add(new SectionHeaderItem(string5));

        // Learning areas come straight from ComposeViewModel, with no filtering here.
        List<LearningArea> elnoLor = getComposeViewModel().getCommonElnoLor();

        listItem.add(new ElnoLorItem(elnoLor));

        String string6 = j0(com.privivio.privivio.R.string.children);
        Intrinsics.d(string6, "getString(R.string.children)");
        listItem.add(new SectionHeaderItem(string6));

        ComposeViewModel composeViewModel1 = getComposeViewModel();
        Objects.requireNonNull(composeViewModel1);

        ArrayList<Student> commonStudents = new ArrayList<>();
        ArrayList<Classroom> studentClassrooms = new ArrayList<>();
        for (Media media : composeViewModel1.media) {
            q.q.f.b(studentClassrooms, media.getClassrooms());
        }

        ArrayList<Student> allStudents = new ArrayList<>();
        for (Classroom classroom : studentClassrooms) {
            q.q.f.b(allStudents, classroom.getStudents());
        }

        // Students that appear in every selected media
        for (Iterator iterator = q.q.f.m(allStudents).iterator(); iterator.hasNext();) {
            Student student = (Student) iterator.next();
            ArrayList<Student> matches = new ArrayList<>();
            for (Student candidate : allStudents) {
                if (Intrinsics.areEqual(candidate, student)) {
                    matches.add(candidate);
                }
            }

            if (matches.size() == composeViewModel1.media.size()) {
                commonStudents.add(student);
            }
        }

        ArrayList<Classroom> taggedClassrooms = new ArrayList<>();
        for (Media media : composeViewModel1.media) {
            q.q.f.b(taggedClassrooms, media.getClassrooms());
        }

        ArrayList<Student> taggedStudents = new ArrayList<>();
        for (Classroom classroom : taggedClassrooms) {
            q.q.f.b(taggedStudents, classroom.getStudents());
        }

        // Distinct by student id, keeping the first occurrence
        HashSet<Object> seenIds = new HashSet<>();
        ArrayList<Student> distinctStudents = new ArrayList<>();
        for (Student student : taggedStudents) {
            if (seenIds.add(student.getId())) {
                distinctStudents.add(student);
            }
        }

        Iterable<Media> classroomMedias = getComposeViewModel().media;
        ArrayList<Classroom> mediaClassrooms = new ArrayList<>();
        for (Media media : classroomMedias) {
            q.q.f.b(mediaClassrooms, media.getClassrooms());
        }

        // Each media's classrooms contribute one id apiece, so ids can repeat when media share a
        // classroom, and a null classroom id is recorded as 0.
        ArrayList<Integer> classroomIds = new ArrayList<>(m.h.c0.a.v(mediaClassrooms, 10));
        for (Classroom classroom : mediaClassrooms) {
            Integer id = classroom.getId();
            classroomIds.add(id == null ? 0 : id);
        }

        listItem.add(new TaggedStudents(distinctStudents, classroomIds));

        // An empty-title header separates the students row from the preview.
        listItem.add(new SectionHeaderItem(""));

        // The preview is the last row, and the whole list is handed to the adapter in a single
        // setItems call right after it.
        listItem.add(new MediasPreviewItem(null, 1));

        ((ComposeAdapter) adapter$delegate.getValue()).setItems(listItem);
    }

    /**
     * Every call reads the same lazily resolved activity-scoped instance.
     */
    public final ComposeViewModel getComposeViewModel() {
        return (ComposeViewModel) composeViewModel$delegate.getValue();
    }

    @Override
    public void x0(Bundle bundle) {
        y.a.a.d.d("onCreate() called with: savedInstanceState = [" + bundle + "]", new Object[0]);
        // The superclass x0 runs before the observers are registered and the upload is launched.
        super.x0(bundle);
        l1(true);

        // Observers are tied to the fragment's lifecycle through this, so they stop receiving
        // values when the fragment is destroyed.
        getComposeViewModel().allUploaded.observe(this, new UploadFilesObserver(this));
        ComposeViewModel viewModel = getComposeViewModel();
        Objects.requireNonNull(viewModel);
        // The file upload coroutine and its error handler both receive the activity-scoped
        // ComposeViewModel, and any failure is routed to uploadFilesErrorCoroutine.
        ViewExtensionsKt.launchWithHandlingDefault(viewModel, (scope, continuation) -> UploadFilesCoroutineKt.uploadFilesCoroutine(viewModel, continuation), (scope, throwable, continuation) -> UploadFilesErrorCoroutineKt.uploadFilesErrorCoroutine(viewModel, throwable, continuation), null, 4);

        ((TempComposeViewModel) tempComposeViewModel$delegate.getValue()).responseLiveData
                .observe(this, new UploadStateObserver(this));
    }

}
