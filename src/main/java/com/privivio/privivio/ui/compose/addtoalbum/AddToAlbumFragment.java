/*
 * Shows an album picker for a batch of media before they are composed, letting the user tick
 * albums per classroom and then continue to the compose screen. onCreate decodes the media from
 * the arguments into the activity-scoped ComposeViewModel and starts watching the selected school
 * and year. The album list arrives through AddToAlbumViewModel's LiveData, and populateAlbumList
 * turns it into adapter rows. Ticking or unticking an album in onAlbumSelected edits every
 * medium's classroom and album lists in place, then invalidates the options menu so
 * onPrepareOptionsMenu can enable Next. onDestroy empties the shared media unless isSaved is set.
 */
package com.privivio.privivio.ui.compose.addtoalbum;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.AlbumsResponse;
import com.privivio.privivio.data.compose.Classroom;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.compose.Type;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.main.MainViewModel;
import com.privivio.privivio.ui.newalbum.NewAlbumViewModel;
import app.album.model.AddToAlbumClassroomItem;
import app.album.model.AddToAlbumObserver;
import app.album.model.AddToAlbumResponseObserver;
import app.album.model.AlbumPickerAdapter;
import app.album.model.AlbumSearchTextWatcher;
import app.album.model.ArrayListTypeToken;
import app.album.model.HiltAddToAlbumFragment;
import app.album.model.MediasSummaryItem;
import app.album.model.NewAlbum;
import app.common.AppFormatter;
import com.mediapicker.album.MediaFile;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

@Instrumented
public final class AddToAlbumFragment extends HiltAddToAlbumFragment implements AlbumPickerAdapter.AlbumPickerListener {
    public static final int defaultIndex = 0;

    /**
     * Lazy delegates resolve nothing until their getter runs; the activity and context are not yet
     * available while the constructor executes.
     */
    public final Lazy composeViewModelDelegate;

    public final Lazy newAlbumViewModelDelegate;

    public final Lazy albumViewModelDelegate;

    public final Lazy mainViewModelDelegate;

    public final Lazy adapterDelegate;

    public AddToAlbumFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // Kept in this fragment's own store through OwnerProvider; with a null factory producer
        // the fragment's default factory is used.
        albumViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddToAlbumViewModel.class), new ActivityStoreProvider(3, ownerProvider), null);
        // These three share the host activity's store, so the media list edited here is visible to
        // other fragments of the same activity.
        composeViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ComposeViewModel.class), new ActivityStoreProvider(0, this), new ActivityFactoryProvider(0, this));
        newAlbumViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NewAlbumViewModel.class), new ActivityStoreProvider(1, this), new ActivityFactoryProvider(1, this));
        mainViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityStoreProvider(2, this), new ActivityFactoryProvider(2, this));
        // Built lazily because the adapter needs requireContext, which throws before the fragment
        // is attached.
        adapterDelegate = LazyKt.lazy(new AlbumPickerAdapterFactory());
    }

    /**
     * Creates the adapter with this fragment as its AlbumPickerListener, so the adapter's
     * callbacks arrive in onAlbumSelected and onNewAlbumClicked.
     */
    final class AlbumPickerAdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Context requireContext;
            requireContext = AddToAlbumFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new AlbumPickerAdapter(requireContext, AddToAlbumFragment.this);
        }

        AlbumPickerAdapterFactory() {
            super(0);
        }
    }

    /**
     * Registered in onCreate under the "refresh" key. It ignores the key and bundle, and any such
     * result reloads the album list through the fragment-scoped view model.
     */
    final class RefreshResultListener extends Lambda implements Function2 {
        @Override
        public Object invoke(Object requestKey, Object result) {
            AddToAlbumFragment.this.getAddToAlbumViewModel().load();
            return Unit.INSTANCE;
        }

        RefreshResultListener() {
            super(2);
        }
    }

    /**
     * Inflates nothing; it only reveals an action_next item that the menu already holds. Its
     * enabled state is decided in onPrepareOptionsMenu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        MenuItem menuItemFindItem;
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuItemFindItem = menu.findItem(R.id.action_next);
        if (menuItemFindItem != null) {
            menuItemFindItem.setVisible(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_add_to_album, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        Object[] objArr = new Object[0];
        Timber.d("onDestroy() called", Arrays.copyOf(objArr, objArr.length));
        // isSaved is filled from the "note" argument in onCreate. When it is false, the shared
        // media list is emptied and ComposeViewModel's flags are reset, so no picks carry over to
        // later screens.
        if (!getAddToAlbumViewModel().isSaved) {
            ComposeViewModel composeViewModel = getComposeViewModel();
            Timber.d("manualClear() called");
            composeViewModel.media.clear();
            composeViewModel.isLoaded = false;
            composeViewModel.isSaved = false;
        }
        AddToAlbumViewModel addToAlbumViewModel = getAddToAlbumViewModel();
        Timber.d("manualClear() called");
        // Only isLoaded is reset, so the next onCreate decodes the arguments again. isSaved is
        // left alone until onCreate overwrites it.
        addToAlbumViewModel.isLoaded = false;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Returns false even after navigating, so the selection is still offered to other menu
        // handlers.
        if (menuItem.getItemId() == R.id.action_next) {
            Intrinsics.checkNotNullParameter(this, "$this$findNavController");
            NavHostFragment.findNavController(this).navigate(R.id.composeFragment, null, null);
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItemFindItem;
        boolean z;
        Drawable iconOrNull = null;
        Drawable iconOrNull2;
        Intrinsics.checkNotNullParameter(menu, "menu");
        menuItemFindItem = menu.findItem(R.id.action_next);
        // Gathers each medium's classroom list and flattens them. For example, media A with no
        // classrooms and B with one classroom flatten to one entry, so Next is enabled.
        Iterable v = getComposeViewModel().media;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(v, 10));
        Iterator it = v.iterator();
        while (it.hasNext()) {
            ((ArrayList) arrayList).add(((Media) it.next()).getClassrooms());
        }
        // "Next" is only enabled once at least one classroom has been picked
        z = !((Collection) CollectionsKt.flatten((ArrayList) arrayList)).isEmpty();
        iconOrNull2 = null;
        // Alpha 255 draws the icon fully opaque; 127 shows it at about half opacity while Next is
        // disabled.
        if (z) {
            if (menuItemFindItem != null) {
                menuItemFindItem.setEnabled(true);
            }
            if (menuItemFindItem != null) {
                iconOrNull = menuItemFindItem.getIcon();
            }
            if (iconOrNull != null) {
                iconOrNull.setAlpha(255);
            }
        } else {
            if (menuItemFindItem != null) {
                menuItemFindItem.setEnabled(false);
            }
            if (menuItemFindItem != null) {
                iconOrNull2 = menuItemFindItem.getIcon();
            }
            if (iconOrNull2 != null) {
                iconOrNull2.setAlpha(127);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView;
        TextView textView;
        Intrinsics.checkNotNullParameter(view, "view");
        Timber.d(Intrinsics.stringPlus("onViewCreated() called with: view = $view, savedInstanceState = ", (Object) bundle), (Object[]) new Object[0]);
        View rootView = getView();
        // getView() is already set here because onCreateView has returned; a missing recyclerView
        // id would fail on the next line.
        recyclerView = (RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (simpleItemAnimator != null) {
            // Turning off change animations stops a row from cross-fading each time a new list
            // rebinds it with a changed selection.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        View searchRootView = getView();
        textView = (TextView) (searchRootView == null ? null : searchRootView.findViewById(R.id.textInputSearch));
        Intrinsics.checkNotNullExpressionValue(textView, "textInputSearch");
        textView.addTextChangedListener(new AlbumSearchTextWatcher(this));
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed
        // even if the fragment stays on the back stack.
        getAddToAlbumViewModel().getAlbums().observe(getViewLifecycleOwner(), new AddToAlbumResponseObserver(this));
    }

    @Override
    public void onNewAlbumClicked() {
        Intrinsics.checkNotNullParameter(this, "$this$findNavController");
        // Opens the new-album screen; the list here reloads only through the "refresh" result
        // listener.
        NavHostFragment.findNavController(this).navigate(R.id.newAlbumFragment, null, null);
    }

    @Override
    public void onAlbumSelected(Album album, Integer num, String str, int i, boolean z) {
        Intrinsics.checkNotNullParameter(album, "album");
        // Add path: each medium gets the album under classroom num. For example, with album Y for
        // classroom 7, medium A with no classroom 7 gains a new classroom 7 holding [Y], and
        // medium B whose classroom 7 holds [X] ends with [X, Y]. The album is appended without
        // checking whether it is already there, and nothing is added when the albums list is null.
        if (z) {
            ComposeViewModel composeViewModel = getComposeViewModel();
            Timber.d(Intrinsics.stringPlus("addAlbumToAll() called with: album = ", (Object) album), new Object[0]);
            for (Media media : composeViewModel.media) {
                Classroom classroom = null;
                for (Classroom candidate : media.getClassrooms()) {
                    if (Intrinsics.areEqual(candidate.getId(), num)) {
                        classroom = candidate;
                        break;
                    }
                }
                if (classroom == null) {
                    media.getClassrooms().add(new Classroom(num, str, CollectionsKt.mutableListOf(new Album[]{album}), new ArrayList<>()));
                } else {
                    List<Album> albums = classroom.getAlbums();
                    if (albums != null) {
                        albums.add(album);
                    }
                }
            }
        } else {
            // Remove path: in each medium, only the first album whose id matches is removed. For
            // example, classroom 7 holding [X, Y] becomes [X] after removing Y; removing X as well
            // leaves it empty, so it is dropped.
            ComposeViewModel composeViewModel = getComposeViewModel();
            Timber.d(Intrinsics.stringPlus("removeAlbumFromAll() called with: album = ", (Object) album), new Object[0]);
            for (Media media : composeViewModel.media) {
                Classroom classroom = null;
                for (Classroom candidate : media.getClassrooms()) {
                    if (Intrinsics.areEqual(candidate.getId(), num)) {
                        classroom = candidate;
                        break;
                    }
                }
                if (classroom != null) {
                    int albumIndex = -1;
                    int index = 0;
                    for (Album candidate : classroom.getAlbums()) {
                        if (Intrinsics.areEqual(candidate.getId(), album.getId())) {
                            albumIndex = index;
                            break;
                        }
                        index++;
                    }
                    if (albumIndex != -1) {
                        classroom.getAlbums().remove(albumIndex);
                        // A classroom without albums is dropped from the medium
                        if (classroom.getAlbums().size() < 1) {
                            media.getClassrooms().remove(classroom);
                        }
                    }
                }
            }
        }
        // Invalidating the menu makes onPrepareOptionsMenu run again and re-check whether Next may
        // be enabled.
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        Object[] objArr = new Object[0];
        Timber.d(Intrinsics.stringPlus("onAlbumSelected = ", (Object) getComposeViewModel().media), Arrays.copyOf(objArr, objArr.length));
    }

    public final AlbumPickerAdapter getAdapter() {
        return (AlbumPickerAdapter) this.adapterDelegate.getValue();
    }

    public final ComposeViewModel getComposeViewModel() {
        return (ComposeViewModel) this.composeViewModelDelegate.getValue();
    }

    public final NewAlbumViewModel getNewAlbumViewModel() {
        return (NewAlbumViewModel) this.newAlbumViewModelDelegate.getValue();
    }

    /**
     * The first call creates the fragment-scoped AddToAlbumViewModel; later calls return the same
     * instance while that store lives.
     */
    public final AddToAlbumViewModel getAddToAlbumViewModel() {
        return (AddToAlbumViewModel) this.albumViewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        final String str = "onCreate() called with: savedInstanceState = [" + bundle + "]";
        Object[] objArr = new Object[0];
        Timber.d(str, Arrays.copyOf(objArr, objArr.length));
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        Timber.d("initArguments() called");
        // Decoding is skipped while isLoaded is true; onDestroy sets it back to false.
        if (!getAddToAlbumViewModel().isLoaded) {
            Bundle arguments = getArguments();
            // "medias_uris" holds a Gson JSON list of MediaFile. Each entry becomes a Media with a
            // new random UUID string.
            final String string = arguments == null ? null : arguments.getString("medias_uris");
            if (string != null) {
                Iterable mediaFiles = (Iterable) GsonInstrumentation.fromJson(new Gson(), string, new ArrayListTypeToken().getType());
                ArrayList<Media> medias = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaFiles, 10));
                for (Object mediaFile : mediaFiles) {
                    Media media = new Media((MediaFile) mediaFile, java.util.UUID.randomUUID().toString());
                    MediaFile albumFile = media.getAlbumFile();
                    if (albumFile != null) {
                        // The added date is stored in seconds
                        Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                        instance.setTimeInMillis(albumFile.addedDate * 1000);
                        media.setOriginalDate(instance.getTime());
                    }
                    medias.add(media);
                }
                // Clearing and then adding replaces the shared list entirely, discarding any
                // earlier classroom and album picks.
                getComposeViewModel().media.clear();
                getComposeViewModel().media.addAll(medias);
                getAddToAlbumViewModel().isLoaded = true;
                final Object[] arr_2 = new Object[0];
                Timber.d(Intrinsics.stringPlus("initArguments() called with: medias = ", (Object) getComposeViewModel().media), Arrays.copyOf(arr_2, arr_2.length));
            }
        }
        final Bundle arguments_2 = getArguments();
        if (arguments_2 != null) {
            // getBoolean returns false when "note" is absent, so then the media are cleared on
            // destroy.
            final boolean _boolean = arguments_2.getBoolean("note");
            getAddToAlbumViewModel().isSaved = _boolean;
            final Object[] arr_3 = new Object[0];
            Timber.d(Intrinsics.stringPlus("initArguments() called with: isNote = ", _boolean), Arrays.copyOf(arr_3, arr_3.length));
        }
        // School name and year are merged into a Pair by SearchPairCreator. distinctUntilChanged
        // keeps an unchanged pair from triggering the observer again. The observer uses the
        // fragment lifecycle because no view exists yet in onCreate.
        final LiveData distinctUntilChanged = Transformations.distinctUntilChanged(app.ui.extensions.ViewExtensionsKt.combineLatest(((MainViewModel) mainViewModelDelegate.getValue()).getSelectedSchoolNameLiveData(), ((MainViewModel) mainViewModelDelegate.getValue()).getSelectedYearLiveData(), SearchPairCreator.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "Transformations.distinctUntilChanged(this)");
        distinctUntilChanged.observe(this, new AddToAlbumObserver(this));
        FragmentKt.setFragmentResultListener(this, "refresh", new RefreshResultListener());
    }

    /**
     * Rows are built in a fixed order: one media summary, one new-album row, then one item per
     * classroom. A null response returns early and leaves the adapter's current list in place.
     */
    public final void populateAlbumList(AlbumsResponse albumsResponse, String str, List<Integer> list) {
        List list_3;
        if (albumsResponse == null) {
            return;
        }
        ArrayList arrayList5 = new ArrayList<>();
        ArrayList<Media> collection3 = new ArrayList<>();
        for (Media media : getComposeViewModel().media) {
            MediaFile albumFile = media.getAlbumFile();
            // Media are counted by album-file type 1, by type 2, and by Type.NOTE; the three
            // counts feed formatMediaCounts.
            if (albumFile != null && albumFile.type == 1) {
                collection3.add(media);
            }
        }
        ArrayList<Media> collection4 = new ArrayList<>();
        for (Media media : getComposeViewModel().media) {
            MediaFile albumFile = media.getAlbumFile();
            if (albumFile != null && albumFile.type == 2) {
                collection4.add(media);
            }
        }
        ArrayList<Media> collection5 = new ArrayList<>();
        for (Media media : getComposeViewModel().media) {
            if (media.getType() == Type.NOTE) {
                collection5.add(media);
            }
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String formatMediaCounts = AppFormatter.formatMediaCounts(context, collection3.size(), collection4.size(), collection5.size());
        // The media list must hold at least one entry; first() throws NoSuchElementException on an
        // empty list.
        final MediaFile file = CollectionsKt.first(getComposeViewModel().media).getAlbumFile();
        arrayList5.add(new MediasSummaryItem(formatMediaCounts, file));
        arrayList5.add(new NewAlbum(1));
        final Iterable<com.privivio.privivio.data.albums.Classroom> classrooms = albumsResponse.getClassrooms();
        // With no classrooms in the response, only the summary and new-album rows are submitted.
        if (classrooms == null) {
            list_3 = null;
        } else {
            ArrayList mapTo$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(classrooms, 10));
            for (com.privivio.privivio.data.albums.Classroom next : classrooms) {
                ComposeViewModel composeViewModel = getComposeViewModel();
                Integer id = next.getId();
                // Albums that every medium already has in this classroom
                ArrayList<Album> selectedAlbums = new ArrayList<>();
                ArrayList<Classroom> mediaClassrooms = new ArrayList<>();
                for (Media media : composeViewModel.media) {
                    CollectionsKt.addAll(mediaClassrooms, media.getClassrooms());
                }
                ArrayList<Classroom> matchingClassrooms = new ArrayList<>();
                for (Classroom classroom : mediaClassrooms) {
                    if (Intrinsics.areEqual(classroom.getId(), id)) {
                        matchingClassrooms.add(classroom);
                    }
                }
                ArrayList<Album> classroomAlbums = new ArrayList<>();
                for (Classroom classroom : matchingClassrooms) {
                    CollectionsKt.addAll(classroomAlbums, classroom.getAlbums());
                }
                for (Album album : CollectionsKt.distinct(classroomAlbums)) {
                    ArrayList<Album> sameAlbums = new ArrayList<>();
                    for (Album other : classroomAlbums) {
                        if (Intrinsics.areEqual(other, album)) {
                            sameAlbums.add(other);
                        }
                    }
                    // An album counts as selected only when its number of equal occurrences
                    // matches the media count. For example, with three media in classroom 7, album
                    // X found in all three gives 3 == 3 and is selected, while Y found in two is
                    // not.
                    if (sameAlbums.size() == composeViewModel.media.size()) {
                        selectedAlbums.add(album);
                    }
                }
                // str and list pass through unchanged into every classroom item.
                mapTo$iv$iv2.add(new AddToAlbumClassroomItem(next, str, list, selectedAlbums));
            }
            list_3 = CollectionsKt.toMutableList((Collection) mapTo$iv$iv2);
        }
        arrayList5.addAll(list_3 == null ? new ArrayList() : list_3);
        getAdapter().submitList(arrayList5);
    }

    public final void showProgress(boolean visibility) {
        View rootView = getView();
        View progressBar = rootView == null ? null : rootView.findViewById(R.id.progressBar);
        // 0 is VISIBLE and 8 is GONE; passing true shows the progress bar and hides the list, and
        // false does the reverse.
        progressBar.setVisibility(visibility ? 0 : 8);
        View listRootView = getView();
        View recyclerView = listRootView == null ? null : listRootView.findViewById(R.id.recyclerView);
        // visibility ^ true is the negation of visibility, so the list is always in the opposite
        // state to the progress bar.
        recyclerView.setVisibility(visibility ^ true ? 0 : 8);
    }
}
