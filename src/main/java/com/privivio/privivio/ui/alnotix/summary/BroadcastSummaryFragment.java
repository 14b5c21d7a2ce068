/*
 * Shows the summary step of a broadcast: the recipient count from the arguments, an email
 * checkbox, and a create action in the options menu. Choosing create launches
 * createBroadcastCoroutine on the AlnoTixViewModel, with createBroadcastErrorHandler receiving
 * errors. V0 attaches BroadcastSummaryStateObserver to that view model's createBroadcastResult.
 * Both view models are built from providers that read the hosting activity's ViewModelStore and
 * default factory rather than this fragment's.
 */
package com.privivio.privivio.ui.alnotix.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.extensions.ViewExtensionsKt;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.privivio.privivio.R;
import app.compose.broadcast.CreateBroadcastCoroutineKt;
import app.compose.broadcast.CreateBroadcastErrorHandlerKt;
import ui.alnotix.summary.listeners.BroadcastEmailToggleListener;
import ui.alnotix.summary.listeners.BroadcastSummaryStateObserver;
import ui.alnotix.summary.listeners.HiltBroadcastSummaryFragment;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;
import com.privivio.privivio.ui.main.MainViewModel;

import h.n.a;

import java.util.Objects;

import q.v.c.j_2;
import q.v.c.z;

public final class BroadcastSummaryFragment extends HiltBroadcastSummaryFragment {

    public static final int defaultIndex = 0;

    /**
     * Set in V0 and only used to fill textViewTotalRecipient.
     */
    public int totalRecipients;
    public MenuItem createItem;

    /**
     * The branch of the create result's status: 1 error, 2 loading, 3 success.
     */
    public static final class ResultStatusMap {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to every Status constant, so indexing by ordinal never goes out
            // of bounds. Any constant other than the three below keeps the default 0, which
            // matches none of the 1, 2 or 3 branches.
            int[] mapping = new int[com.privivio.poop.commons.vo.Status.values().length];
            mapping[com.privivio.poop.commons.vo.Status.ERROR.ordinal()] = 1;
            mapping[com.privivio.poop.commons.vo.Status.LOADING.ordinal()] = 2;
            mapping[com.privivio.poop.commons.vo.Status.SUCCESS.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }

    /**
     * Resolved on the first getValue through getComposeViewModel, not at construction. The index-0
     * providers hand over the activity's store and default factory.
     */
    public final kotlin.Lazy composeViewModelLazy = a.c(this, z.a(AlnoTixViewModel.class), new ViewModelStoreProvider(0, this), new ActivityFactoryProvider(0, this));
    /**
     * Uses the same activity-level providers with index 1, which behave exactly like index 0.
     */
    public final kotlin.Lazy mainViewModelLazy = a.c(this, z.a(MainViewModel.class), new ViewModelStoreProvider(1, this), new ActivityFactoryProvider(1, this));

    @Override
    public void A0(Menu menu, MenuInflater inflater) {
        j_2.e(menu, "menu");
        j_2.e(inflater, "inflater");
        inflater.inflate(R.menu.broadcast_summary, menu);
        // Menu.findItem gives null if the inflated menu has no item with this id.
        createItem = menu.findItem(R.id.create);
    }

    @Override
    public View B0(final LayoutInflater inflater, final ViewGroup container,
                   final Bundle savedInstanceState) {
        y.a.a.d.d("onCreateView() called with: inflater = " + inflater + ", container = " + container + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_broadcast_summary, container, false);
    }

    @Override
    public void C0() {
        y.a.a.d.d("onDestroy() called", new Object[0]);
        F = true;
    }

    @Override
    public void D0() {
        y.a.a.d.d("onDestroyView() called", new Object[0]);
        F = true;
    }

    @Override
    public boolean K0(MenuItem item) {
        final boolean handled;
        j_2.e(item, "item");
        // Only the create item is consumed here; any other id returns false.
        switch (item.getItemId()) {
            case R.id.create:
                AlnoTixViewModel alnoTixViewModel = getComposeViewModel();
                // Throws a NullPointerException before any coroutine is launched if the lazy
                // yielded null.
                Objects.requireNonNull(alnoTixViewModel);
                y.a.a.d.d("createBroadcast() called", new Object[0]);
                // The first lambda runs createBroadcastCoroutine with the supplied continuation.
                // The second receives the thrown error, passes it to createBroadcastErrorHandler
                // and returns Unit.
                ViewExtensionsKt.launchWithHandlingDefault(alnoTixViewModel, (scope, continuation) -> CreateBroadcastCoroutineKt.createBroadcastCoroutine(alnoTixViewModel, continuation),
                        (scope, error, continuation) -> {
                            CreateBroadcastErrorHandlerKt.createBroadcastErrorHandler(alnoTixViewModel, error);
                            return kotlin.Unit.INSTANCE;
                        }, null, 4);
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void V0(View view, final Bundle savedInstanceState) {
        y.a.a.d.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        l1(true);
        // When the arguments are null, totalRecipients keeps its value, which is 0 on a fresh instance. A
        // missing key also gives 0, since Bundle.getInt defaults to 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            totalRecipients = bundle.getInt("total_recipients");
        }

        ((TextView) H.findViewById(R.id.textViewTotalRecipient)).setText(String.valueOf(totalRecipients));
        ((MaterialCheckBox) H.findViewById(R.id.checkboxEmail)).setOnCheckedChangeListener(new BroadcastEmailToggleListener(this));

        // The observer holds this fragment, and the observation is tied to the owner returned by
        // l0().
        getComposeViewModel().createBroadcastResult.observe(l0(), new BroadcastSummaryStateObserver(this));
    }

    public final AlnoTixViewModel getComposeViewModel() {
        // The first call builds the view model through the index-0 providers. Later calls return
        // the same instance, because kotlin.Lazy computes its value only once.
        return (AlnoTixViewModel) composeViewModelLazy.getValue();
    }

    @Override
    public void x0(final Bundle savedInstanceState) {
        y.a.a.d.d(("onCreate() called with: savedInstanceState = " + savedInstanceState), new Object[0]);
        super.x0(savedInstanceState);
    }
}
