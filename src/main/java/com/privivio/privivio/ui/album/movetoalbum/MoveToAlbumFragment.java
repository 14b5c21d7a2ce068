/*
 * Shows the albums for the staff member's selected school and year in a RecyclerView and sends the
 * media listed in the arguments for transfer. onCreate subscribes MoveToAlbumObserver and
 * MoveToAlbumTransferObserver to the view model's albumsState and transferState. onViewCreated
 * then copies media_ids into the view model, sets up the list, adapter, click handler and search
 * watcher, posts LOADING and launches LoadAlbumsCoroutine. The save item launches
 * TransferMediaCoroutine, and the new-album entry navigates to newAlbumFragment. State shared with
 * the coroutines lives only in MoveToAlbumViewModel.
 */
package com.privivio.privivio.ui.album.movetoalbum;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.debug.ui.EdgeSpacingDecoration;
import app.common.util.ViewExtensionsKt;
import album.movetoalbum.adapter.AlbumClickHandler;
import album.movetoalbum.adapter.AlbumListItem;
import album.movetoalbum.adapter.BaseMoveToAlbumFragment;
import album.movetoalbum.adapter.LoadAlbumsCoroutine;
import album.movetoalbum.adapter.MediaListTypeToken;
import album.movetoalbum.adapter.MoveToAlbumAdapter;
import album.movetoalbum.adapter.MoveToAlbumObserver;
import album.movetoalbum.adapter.MoveToAlbumSearchWatcher;
import album.movetoalbum.adapter.MoveToAlbumTransferObserver;
import album.movetoalbum.adapter.TransferMediaCoroutine;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.AlbumsResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import h.n.a;
import h.p.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import q.v.b.Function0;
import q.v.c.Intrinsics;
import q.v.c.Lambda;
import q.v.c.Reflection;

import y.a.Timber;

@Instrumented
public final class MoveToAlbumFragment extends BaseMoveToAlbumFragment implements MoveToAlbumAdapter.OnNewAlbumClickListener {
    public final Lazy viewModel$delegate;
    public final List<AlbumListItem> items;
    public final Lazy adapter$delegate;
    /**
     * Holds the action_save item from the last menu created, or null.
     */
    public MenuItem saveMenuItem;

    public MoveToAlbumFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model lives in this fragment's own store, because FragmentProvider hands this
        // fragment to ViewModelStoreProvider.
        this.viewModel$delegate = a.c(this, Reflection.a(MoveToAlbumViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        this.items = new ArrayList();
        // Builds the adapter lazily, once the fragment has a context
        final class AdapterProvider extends Lambda implements Function0 {
            AdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // getAdapter must not be called before attachment.
                Context context = MoveToAlbumFragment.this.requireContext();
                Intrinsics.d(context, "requireContext()");
                return new MoveToAlbumAdapter(context, MoveToAlbumFragment.this);
            }
        }
        // b0 wraps the factory in the Lazy that getAdapter reads and casts.
        this.adapter$delegate = m.h.c0.a.b0(new AdapterProvider());
    }

    public final MoveToAlbumAdapter getAdapter() {
        return (MoveToAlbumAdapter) this.adapter$delegate.getValue();
    }

    public final MoveToAlbumViewModel getViewModel() {
        return (MoveToAlbumViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * For example, loading=true makes progressBar VISIBLE (0) and recyclerView GONE (8), and
     * loading=false does the reverse; loading ^ true is simply !loading.
     */
    public static final void showLoading(MoveToAlbumFragment moveToAlbumFragment, boolean loading) {
        View view = moveToAlbumFragment.H;
        View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
        Intrinsics.d(progressBar, "progressBar");
        progressBar.setVisibility(loading ? 0 : 8);
        View view2 = moveToAlbumFragment.H;
        View recyclerView = view2 != null ? view2.findViewById(R.id.recyclerView) : null;
        Intrinsics.d(recyclerView, "recyclerView");
        recyclerView.setVisibility(loading ^ true ? 0 : 8);
    }

    /**
     * Switches the same two views with the same rule: the progress bar is shown exactly when the
     * list is hidden.
     */
    public static final void showLoadingIndicator(MoveToAlbumFragment moveToAlbumFragment, boolean loading) {
        View view = moveToAlbumFragment.H;
        View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
        Intrinsics.d(progressBar, "progressBar");
        progressBar.setVisibility(loading ? 0 : 8);
        View view2 = moveToAlbumFragment.H;
        View recyclerView = view2 != null ? view2.findViewById(R.id.recyclerView) : null;
        Intrinsics.d(recyclerView, "recyclerView");
        recyclerView.setVisibility(loading ^ true ? 0 : 8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_transfer_to_album, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Timber.d.d(Intrinsics.stringPlus("onCreate() called with: savedInstanceState = ", bundle), new Object[0]);
        super.onCreate(bundle);
        // The observers use the fragment itself as lifecycle owner and are added before
        // onViewCreated posts LOADING, so that first state reaches MoveToAlbumObserver.
        getViewModel().albumsState.observe(this, new MoveToAlbumObserver(this));
        getViewModel().transferState.observe(this, new MoveToAlbumTransferObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.e(view, "view");
        String message = "onViewCreated() called with: view = " + view + ", savedInstanceState = " + bundle;
        Object[] args$iv = new Object[0];
        Timber.d.d(message, args$iv);
        l1(true);
        Timber.d.d("initArguments() called");
        Gson gson = new Gson();
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String string = bundle2.getString("media_ids");
            // Nothing is added when the bundle has no media_ids entry. Parsed entries replace
            // the list already held in selectedMedia.
            if (string != null) {
                ArrayList list = (ArrayList) GsonInstrumentation.fromJson(gson, string, new MediaListTypeToken().getType());
                getViewModel().selectedMedia.clear();
                getViewModel().selectedMedia.addAll(list);
                Timber.d.d(Intrinsics.stringPlus("initArguments() called for media_ids with: Medias = ", list));
            }
        }
        View root = this.H;
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
        // The layout manager is built with the RecyclerView's own context.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        getAdapter().K(b.u.f.a.a.b.a.SINGLE);
        recyclerView.setAdapter(getAdapter());
        // 8 dp, converted to pixels by dpToPx, is the spacing given to EdgeSpacingDecoration.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(ViewExtensionsKt.dpToPx(8), false, 2));
        getAdapter().f_3 = new AlbumClickHandler(this);
        View view2 = this.H;
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.textInputSearch))).addTextChangedListener(new MoveToAlbumSearchWatcher(this));
        MoveToAlbumViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        Timber.d.d("load() called");
        // The school id and year are read once and used for both the repository lookup and
        // LoadAlbumsCoroutine, so the LOADING data and the fetch refer to the same pair.
        String selectedSchoolId = viewModel.staffProfileRepository.getSelectedSchoolId();
        int selectedYear = viewModel.staffProfileRepository.getSelectedYear();
        MutableLiveData<Resource<AlbumsResponse>> albumsState = viewModel.albumsState;
        AlbumsResponse albums = viewModel.albumsRepository.albums(selectedSchoolId, selectedYear);
        // LOADING carries whatever albums the repository already returns for that pair. Because
        // this runs in onViewCreated, each view rebuild posts LOADING again and starts another
        // load.
        albumsState.k(new Resource<>(Status.LOADING, albums, null));
        m.h.c0.a.Z(a.g(viewModel), viewModel.dispatchers.io, null, (launchScope, launchContinuation) -> new LoadAlbumsCoroutine(viewModel, selectedSchoolId, selectedYear).run((kotlin.coroutines.Continuation) launchContinuation), 2, null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.e(menu, "menu");
        Intrinsics.e(inflater, "inflater");
        // Only stores the item; its visibility is left as the menu defines it.
        this.saveMenuItem = menu.findItem(R.id.action_save);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.e(item, "item");
        if (item.getItemId() == R.id.action_save) {
            MoveToAlbumViewModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            Timber.d.d("transferMedia() called", new Object[0]);
            // TransferMediaCoroutine receives only the view model, so it works from the state held
            // there, such as selectedMedia. No state is posted before it launches.
            m.h.c0.a.Z(a.g(viewModel), viewModel.dispatchers.io, null, (launchScope, launchContinuation) -> new TransferMediaCoroutine(viewModel).invoke((kotlin.coroutines.Continuation) launchContinuation), 2, null);
        }
        return false;
    }

    @Override
    public void onNewAlbumClick() {
        // The new-album screen is opened with no arguments and no navigation options.
        NavHostFragment.findNavController(this).navigate(R.id.newAlbumFragment, null, null);
    }
}
