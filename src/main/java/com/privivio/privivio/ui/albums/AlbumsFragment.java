/*
 * Shows the selected school and year's albums and reloads them in two cases: when the main view
 * model's school or year pair changes, and each time the view is created. onCreate passes
 * deduplicated pairs of the two selections to AlbumsResultObserver. onViewCreated wires the list,
 * swipe refresh, search box and a hidden bottom sheet, then observes the albums state through
 * AlbumsResponseObserver and calls load. The adapter calls back into onAlbumOpened, which
 * navigates to the album screen, and into onAlbumSelected, which fills and expands the reaction
 * sheet.
 */
package com.privivio.privivio.ui.albums;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Transformations;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import album.albums.listener.AlbumsResponseObserver;
import album.albums.listener.AlbumsResultObserver;
import album.albums.listener.AlbumsSearchWatcher;
import album.albums.listener.BottomSheetCloseListener;
import album.albums.listener.ClassroomAlbumsAdapter;
import album.albums.listener.HiltAlbumsFragment;
import album.albums.listener.SwipeRefreshListener;
import app.ui.extensions.ViewExtensionsKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.ui.main.MainViewModel;
import com.privivio.privivio.ui.timeline.PairFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * The albums of the selected school and year, grouped by classroom (the journey screen's albums
 * tab). Tapping an album opens it; tapping its likes shows the parents' reaction sheet.
 */
public final class AlbumsFragment extends HiltAlbumsFragment implements ClassroomAlbumsAdapter.AlbumActionListener {
    public static final boolean UNSET = false;

    /** Set once a post went into an album; the list is loaded again on its next view. */
    public static boolean shouldRefresh = false;

    /**
     * Null until onViewCreated binds it to the bottom sheet layout, which is why onAlbumSelected
     * checks it before expanding.
     */
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

    /**
     * Taken from this fragment's own store, so the albums view model lives as long as the fragment
     * rather than the activity.
     */
    private final Lazy viewModelLazy = h.n.a.c(this, Reflection.getOrCreateKotlinClass(AlbumsViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    /**
     * Taken from the activity's store, so the school and year selection observed here is the one
     * the activity's other screens share.
     */
    private final Lazy mainViewModelLazy = h.n.a.c(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * Built on first use because it needs requireContext, which throws before the fragment is
     * attached; this fragment receives its album actions.
     */
    private final Lazy adapterLazy = LazyKt.lazy(() -> new ClassroomAlbumsAdapter(requireContext(), this));

    public final ClassroomAlbumsAdapter getAdapter() {
        return (ClassroomAlbumsAdapter) adapterLazy.getValue();
    }

    public final AlbumsViewModel getViewModel() {
        return (AlbumsViewModel) viewModelLazy.getValue();
    }

    /** The albums load again whenever the selected school or year changes, as the timeline does. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainViewModel mainViewModel = (MainViewModel) mainViewModelLazy.getValue();
        // combineLatest pairs the two selections through PairFactory, and distinctUntilChanged
        // drops a pair equal to the last one. The observer therefore only sees real changes. It is
        // bound to the fragment, not the view, so it outlives view recreation.
        Transformations.distinctUntilChanged(ViewExtensionsKt.combineLatest(mainViewModel.getSelectedSchoolNameLiveData(),
                mainViewModel.getSelectedYearLiveData(), PairFactory.INSTANCE)).observe(this, new AlbumsResultObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_albums, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(getAdapter());
        ((SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout)).setOnRefreshListener(new SwipeRefreshListener(this));
        ((TextView) view.findViewById(R.id.textInputSearch)).addTextChangedListener(new AlbumsSearchWatcher(this));
        // The sheet starts hidden; onAlbumSelected expands it and the close button gets a
        // BottomSheetCloseListener.
        bottomSheetBehavior = BottomSheetBehavior.from((LinearLayout) view.findViewById(R.id.linearLayoutBottomSheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        view.findViewById(R.id.imageButtonClose).setOnClickListener(new BottomSheetCloseListener(this));
        // Bound to the view lifecycle, so a recreated view adds one observer and the old view's
        // one is dropped.
        getViewModel().getAlbumsState().observe(getViewLifecycleOwner(), new AlbumsResponseObserver(this));
        // Cleared before loading, because this load already covers a pending post-to-album
        // refresh.
        shouldRefresh = false;
        getViewModel().load();
    }

    @Override
    public void onAlbumOpened(Album album) {
        // The album screen receives album_id and album_title as its arguments.
        NavHostFragment.findNavController(this).navigate(R.id.albumFragment,
                BundleKt.bundleOf(new Pair<>("album_id", album.getId()), new Pair<>("album_title", album.getTitle())));
    }

    @Override
    public void onAlbumSelected(Album album) {
        // getView is null once the view is destroyed; then no text is set and only the sheet state
        // may change.
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.textViewParentsReaction))
                    .setText(getString(R.string.parents_reaction, album.getLikeCount()));
        }
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
