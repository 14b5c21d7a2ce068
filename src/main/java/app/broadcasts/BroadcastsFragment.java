/*
 * Shows the broadcast list with a status spinner (active or deleted), a search box and swipe
 * refresh. It is backed by a BroadcastsViewModel kept in this fragment's own view-model store and
 * a MainViewModel taken from the activity's store. x0 observes the selected school name and year,
 * B0 inflates the layout, V0 wires the list, empty view, paging, spinner and search widgets, and
 * r0 attaches observers for registration, loaded broadcasts, delete results and search results.
 * Refreshes go through searchBroadcasts (reset true) or RefreshSearchAction (reset false), and
 * each picks a plain load or a search from the query text.
 */
package app.broadcasts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.ViewExtensionsKt;
import app.debug.ui.EdgeSpacingDecoration;

import common.lifecycle.DownloadLiveData;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.common.view.EmptyRecyclerView;
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.ui.broadcasts.BroadcastsViewModel;
import com.privivio.privivio.ui.main.MainViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.Date;
import java.util.List;

public final class BroadcastsFragment extends BaseHiltFragment {
    /**
     * Must be assigned before getAdapter() first runs, because the lazy adapter reads the current
     * user info from it at that moment.
     */
    public StaffProfileRepository staffProfileRepository;

    /**
     * Kind 0 resolves the store from this fragment's activity, so every user of MainViewModel in
     * that activity gets the same instance.
     */
    public final kotlin.Lazy mainViewModel = h.n.a.c(this, q.v.c.z.a(MainViewModel.class),
            new ViewModelOwnerProvider(0, this), new ActivityOwnerProvider(this));

    /**
     * Kind 1 asks FragmentOwnerProvider for the owner, which is this fragment, so the view model
     * is scoped to this fragment alone.
     */
    public final kotlin.Lazy broadcastsViewModel = h.n.a.c(this, q.v.c.z.a(BroadcastsViewModel.class),
            new ViewModelOwnerProvider(1, new FragmentOwnerProvider(this)), null);

    /** The status of a Resource as the observers switch on it: 1 = SUCCESS, 2 = ERROR. */
    public static final class StatusSwitchMap {
        /**
         * Indexed by Status ordinal. Any status other than SUCCESS and ERROR, such as LOADING,
         * keeps the default 0 and so falls through to the default case.
         */
        public static final int[] statusMap = new int[Status.values().length];

        static {
            statusMap[Status.SUCCESS.ordinal()] = 1;
            statusMap[Status.ERROR.ordinal()] = 2;
        }
    }

    public int selectedStatusIndex = -1;

    /**
     * Passed into the BroadcastAdapter constructor by AdapterInitializer, so row actions in the
     * list reach these two methods.
     */
    public final BroadcastAdapter.BroadcastCallback broadcastListener = new BroadcastAdapter.BroadcastCallback() {
        // Asks for confirmation before deleting. Only the OK button carries the id and position on
        // to BroadcastActionDialogListener, and Cancel goes to DismissDialogListener.
        @Override
        public void onOptionSelected(String broadcastId, int position) {
            h.b.c.g_2.a builder = new h.b.c.g_2.a(d1());
            builder.d(R.string.message);
            builder.a(R.string.delete_broadcast_message);
            builder.setPositiveButton(R.string.ok, new BroadcastActionDialogListener(BroadcastsFragment.this, position, broadcastId))
                    .setNegativeButton(R.string.cancel, DismissDialogListener.INSTANCE)
                    .e();
        }

        // Sets actionLiveData to a LOADING resource before the extension work is handed off, so
        // observers see the pending state first. The work itself is an ExtendBroadcastCoroutine
        // for this id and date, passed as a block to m.h.c0.a.Z.
        @Override
        public void onDatePicked(String broadcastId, Date date) {
            BroadcastsViewModel model = getBroadcastsViewModel();
            q.v.c.j_2.e(broadcastId, "broadcastId");
            q.v.c.j_2.e(date, "date");
            model.actionLiveData.setValue(new Resource<>(Status.LOADING, null, null));
            m.h.c0.a.Z(h.n.a.g(model), null, null, (launchScope, launchContinuation) -> new ExtendBroadcastCoroutine(model, broadcastId, date).invoke((kotlin.coroutines.Continuation) launchContinuation), 3, null);
        }
    };

    /**
     * Index 0 is the active entry in the status spinner list that V0 builds.
     */
    public static final int DEFAULT_FILTER_INDEX = 0;

    /**
     * Built once, on the first getAdapter() call, by AdapterInitializer; later calls return the
     * same adapter.
     */
    public final kotlin.Lazy adapter = m.h.c0.a.b0(new AdapterInitializer());

    /**
     * Every widget here is found through H. If H is null, each lookup yields null and the first
     * method call on it throws NullPointerException, so this must run only while the view exists.
     */
    @Override
    public void V0(View view, Bundle savedInstanceState) {
        q.v.c.j_2.e(view, "view");
        y.a.a.d.d(q.v.c.j_2.j("onViewCreated() called with savedInstanceState = ", savedInstanceState), new Object[0]);
        ((SwipeRefreshLayout)
                (H == null ? null : H.findViewById(R.id.swipeRefreshLayout))).setOnRefreshListener(new SwipeRefreshListener(this));
        EmptyRecyclerView recyclerView =
                (EmptyRecyclerView)
                        (H == null ? null : H.findViewById(R.id.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        LinearLayout linearLayout =
                (LinearLayout)
                        (H == null ? null : H.findViewById(R.id.linearLayoutEmpty));
        // The empty-state texts are filled in before linearLayout is registered as the recycler's
        // empty view below.
        TextView textViewEmpty =
                (TextView)
                        (H == null ? null : H.findViewById(R.id.textViewEmpty));
        textViewEmpty.setText(linearLayout.getResources().getText(R.string.broadcast_is_empty));
        TextView textViewStart =
                (TextView)
                        (H == null ? null : H.findViewById(R.id.textViewStart));
        textViewStart.setText(linearLayout.getResources().getText(R.string.start_creating_broadcast));
        recyclerView.setEmptyView(linearLayout);

        q.v.c.j_2.d(recyclerView, "");
        // RefreshSearchAction, passed here, asks for more data with reset false, unlike
        // searchBroadcasts, which passes true.
        b.a.a.b_2.x(recyclerView, 0, new IsLoadingProperty(getAdapter()),
                new BroadcastsHasAllItemsProperty(getBroadcastsViewModel()), new RefreshSearchAction(this));

        // An 8 dp spacing converted to pixels for the device's density.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(ViewExtensionsKt.dpToPixels(8), false));
        // Any scroll state change closes all open swipe items in the adapter.
        recyclerView.addOnScrollListener(new ScrollStateListener(this));

        PowerSpinnerView powerSpinnerStatus =
                (PowerSpinnerView)
                        (H == null ? null : H.findViewById(R.id.powerSpinnerStatus));
        // Entry order matters: position 0 is active and position 1 is deleted. The initial
        // selection below uses these positions, and SpinnerItemSelectedListener compares the
        // chosen text against R.string.deleted.
        List<String> list = q.q.f.w(new String[]{j0(R.string.active), j0(R.string.deleted)});
        powerSpinnerStatus.setItems(list);
        final BroadcastsViewModel viewModel = getBroadcastsViewModel();
        final boolean enabled = viewModel.showDeleted;
        final int selectedIndex;
        // Second item ("deleted") when deleted broadcasts are shown, else the first.
        if (enabled) {
            selectedIndex = 1;
        } else {
            if (enabled)
                throw new q.f();
            selectedIndex = 0;
        }
        // The initial index comes from showDeleted (true selects 1), and the item-selected
        // listener is attached only two lines later.
        powerSpinnerStatus.h_4.d(selectedIndex);
        powerSpinnerStatus.setLifecycleOwner(l0());
        powerSpinnerStatus.setOnSpinnerItemSelectedListener(new SpinnerItemSelectedListener(this));

        View frameLayoutFilter =
                (View)
                        (H == null ? null : H.findViewById(R.id.frameLayoutFilter));
        q.v.c.j_2.d(frameLayoutFilter, "frameLayoutFilter");
        // 8 is View.GONE, so the filter frame is hidden and takes no space.
        frameLayoutFilter.setVisibility(8);

        TextInputEditText textInputEditTextSearch =
                (TextInputEditText)
                        (H == null ? null : H.findViewById(R.id.textInputEditTextSearch));
        textInputEditTextSearch.setOnEditorActionListener(new SearchActionListener(this));

        TextInputLayout textInputLayoutSearch =
                (TextInputLayout)
                        (H == null ? null : H.findViewById(R.id.textInputLayoutSearch));
        textInputLayoutSearch.setEndIconOnClickListener(new SearchClearClickListener(this));
    }

    /**
     * Sets F, then calls f() on the status spinner; like V0, this depends on H being non-null.
     */
    @Override
    public void M0() {
        F = true;
        PowerSpinnerView powerSpinnerStatus =
                (PowerSpinnerView)
                        (H == null ? null : H.findViewById(R.id.powerSpinnerStatus));
        powerSpinnerStatus.f();
    }

    /**
     * Calls l1(true) before inflating. attachToRoot is false, so the returned view is not added to
     * container here.
     */
    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q.v.c.j_2.e(inflater, "inflater");
        y.a.a.d.d(q.v.c.j_2.j("onCreateView() called with savedInstanceState = ", savedInstanceState), new Object[0]);
        l1(true);
        return inflater.inflate(R.layout.fragment_broadcasts, container, false);
    }

    /**
     * The registration value is cast to DownloadLiveData before observe is called on it, so
     * getValue() must already hold one or this throws.
     */
    @Override
    public void r0(Bundle savedInstanceState) {
        F = true;
        DownloadLiveData registrationLiveData = (DownloadLiveData) getMainViewModel().registrationStatus.getValue();
        registrationLiveData.observe(l0(), new PositionObserver(this));

        getBroadcastsViewModel().broadcastsLiveData.observe(l0(), new BroadcastsResponseObserver(this));
        getBroadcastsViewModel().deleteBroadcastResult.f(l0(), new BroadcastStatusObserver(this));
        getBroadcastsViewModel().searchLiveData.observe(l0(), new SearchBroadcastsObserver(this));
    }

    /**
     * search_comms supplies the action_search item that K0 reacts to.
     */
    @Override
    public void A0(Menu menu, MenuInflater inflater) {
        q.v.c.j_2.e(menu, "menu");
        q.v.c.j_2.e(inflater, "inflater");
        inflater.inflate(R.menu.search_comms, menu);
    }

    // Toggles the search box; the event is never reported as consumed.
    @Override
    public boolean K0(MenuItem item) {
        q.v.c.j_2.e(item, "item");
        if (item.getItemId() == R.id.action_search) {
            View linearLayoutSearchBox = (H == null ? null : H.findViewById(R.id.linearLayoutSearchBox));
            q.v.c.j_2.d(linearLayoutSearchBox, "linearLayoutSearchBox");
            View linearLayoutSearchBox2 = (H == null ? null : H.findViewById(R.id.linearLayoutSearchBox));
            q.v.c.j_2.d(linearLayoutSearchBox2, "linearLayoutSearchBox");
            // 0 is VISIBLE and 8 is GONE. A visible box becomes GONE, and a GONE or INVISIBLE box
            // becomes VISIBLE.
            linearLayoutSearchBox.setVisibility(!(linearLayoutSearchBox2.getVisibility() == 0) ? 0 : 8);
        }
        return false;
    }

    /**
     * The first call runs AdapterInitializer; the two view-model getters below resolve their
     * stores the same lazy way.
     */
    public final BroadcastAdapter getAdapter() {
        return (BroadcastAdapter) adapter.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    public final BroadcastsViewModel getBroadcastsViewModel() {
        return (BroadcastsViewModel) broadcastsViewModel.getValue();
    }

    /**
     * true sets the progress bar VISIBLE (0) and false sets it GONE (8).
     */
    public final void showProgress(boolean show) {
        View progressBar =
                (View)
                        (H == null ? null : H.findViewById(R.id.progressBar));
        q.v.c.j_2.d(progressBar, "progressBar");
        progressBar.setVisibility(show ? 0 : 8);
    }

    /**
     * Turns on the swipe refresh indicator, then requests data with reset true. It calls
     * loadBroadcasts when q.a0.h_2.n accepts the processed query text and searchBroadcasts with
     * that text otherwise; RefreshSearchAction makes the same choice with false.
     */
    public final void searchBroadcasts() {
        ((SwipeRefreshLayout)
                (H == null ? null : H.findViewById(R.id.swipeRefreshLayout))).setRefreshing(true);
        TextInputEditText textInputEditTextSearch =
                (TextInputEditText)
                        (H == null ? null : H.findViewById(R.id.textInputEditTextSearch));
        String query = q.a0.h_2.G(String.valueOf(textInputEditTextSearch.getText())).toString();
        if (q.a0.h_2.n(query)) {
            getBroadcastsViewModel().loadBroadcasts(true);
        } else {
            getBroadcastsViewModel().searchBroadcasts(query, true);
        }
    }

    /**
     * super.x0 runs first. The observer below uses the fragment itself as lifecycle owner, unlike
     * r0, which uses l0().
     */
    @Override
    public void x0(Bundle savedInstanceState) {
        y.a.a.d.d(q.v.c.j_2.j("onCreate() called with savedInstanceState = ", savedInstanceState), new Object[0]);
        super.x0(savedInstanceState);

        // Reload when the combined (school name, year) pair changes.
        LiveData data = h.n.a.d(b.b0.a.a.a(getMainViewModel().getSelectedSchoolNameLiveData(),
                getMainViewModel().getSelectedYearLiveData(), PairFactory.INSTANCE));
        q.v.c.j_2.b(data, "Transformations.distinctUntilChanged(this)");
        data.observe(this, new RefreshObserver(this));
    }

    /**
     * Builds the adapter from d1(), broadcastListener and the current user info as read when the
     * lazy value is first requested.
     */
    private final class AdapterInitializer extends q.v.c.k_2 implements q.v.b.a {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            CurrentUserInfoResponse currentUserInfo = staffProfileRepository.getCurrentUserInfo();
            Context context = d1();
            q.v.c.j_2.d(context, "requireContext()");
            return new BroadcastAdapter(context, broadcastListener, currentUserInfo);
        }
    }
}
