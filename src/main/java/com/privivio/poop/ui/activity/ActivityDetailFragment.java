/*
 * Shows the details of the activities whose ids arrive in the "activity_ids" argument list, in a
 * RecyclerView fed by a lazily built ActivityDetailAdapter. onCreate stores the ids and asks
 * ActivityDetailViewModel to load them. combinedResults is observed through ActivitiesObserver,
 * and pin toggles report back through toggleResult and PinResultObserver, both tied to the view
 * lifecycle. The same ids are loaded again whenever an "activity_edited" or "activity_created"
 * fragment result comes back. The edit menu item is shown only while canEdit is true, and it opens
 * createActivityFragment with the ids and the loaded activities as JSON.
 */
package com.privivio.poop.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.lifecycle.DownloadLiveData;
import app.activity.detail.ActivitiesObserver;
import app.activity.detail.ActivityDetail;
import app.activity.detail.ActivityDetailAdapter;
import app.activity.detail.ActivityRefreshListener;
import app.activity.detail.HiltActivityDetailFragment;
import app.activity.detail.PinResultObserver;
import app.activity.detail.PinnedCheckedChangeListener;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

@Instrumented
public final class ActivityDetailFragment extends HiltActivityDetailFragment {

    public static final int DEFAULT_ID = 0;

    /**
     * Built on the first getAdapter() call and then reused, so the RecyclerView and updatePin
     * always work on the same adapter instance.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<ActivityDetailAdapter>() {
        public final ActivityDetailAdapter invoke() {
            return new ActivityDetailAdapter(ActivityDetailFragment.this);
        }
    });
    /**
     * Read only by onPrepareOptionsMenu to show or hide the edit item; this class never assigns
     * it, so it stays false unless set from elsewhere.
     */
    public boolean canEdit;
    /**
     * Null until onCreate fills it; every read checks for null and throws an
     * uninitialized-property exception, so the result listeners and the edit action rely on
     * onCreate having run first.
     */
    public String[] activityIds;
    /**
     * Scoped to this fragment's own ViewModelStore, so the view model lives as long as the
     * fragment rather than its host activity; no factory producer is passed, so the default
     * factory is used.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityDetailViewModel.class), new Function0<ViewModelStore>() {
        private final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            public final Fragment invoke() {
                return ActivityDetailFragment.this;
            }
        };

        public final ViewModelStore invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }
    }, (Function0) null);

    public ActivityDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String message = "onCreate() called with: savedInstanceState = [" + savedInstanceState + ']';
        Object[] args = new Object[0];

        Timber.d(message, args);
        super.onCreate(savedInstanceState);
        // Needed so the framework calls onCreateOptionsMenu and onPrepareOptionsMenu for this
        // fragment.
        this.setHasOptionsMenu(true);
        // When a result is posted under "activity_edited", the same ids are loaded again; the key
        // and bundle contents are not used.
        FragmentKt.setFragmentResultListener(this, "activity_edited", new Function2<String, Bundle, Unit>() {

            public Unit invoke(String key, Bundle result) {
                Intrinsics.checkNotNullParameter(key, "$noName_0");
                Intrinsics.checkNotNullParameter(result, "$noName_1");
                ActivityDetailViewModel viewModel = ActivityDetailFragment.this.getViewModel();
                String[] ids = ActivityDetailFragment.this.activityIds;
                if (ids == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityIds");
                }

                viewModel.loadActivity(ids);
                return Unit.INSTANCE;
            }
        });
        // Same reload as above, for results posted under "activity_created".
        FragmentKt.setFragmentResultListener(this, "activity_created", new Function2<String, Bundle, Unit>() {

            public Unit invoke(String key, Bundle result) {
                Intrinsics.checkNotNullParameter(key, "$noName_0");
                Intrinsics.checkNotNullParameter(result, "$noName_1");
                ActivityDetailViewModel viewModel = ActivityDetailFragment.this.getViewModel();
                String[] ids = ActivityDetailFragment.this.activityIds;
                if (ids == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityIds");
                }

                viewModel.loadActivity(ids);
                return Unit.INSTANCE;
            }
        });
        // A missing arguments bundle and a missing list both fall back to an empty array, so
        // loadActivity never receives null; with no arguments at all the call is loadActivity(new
        // String[0]).
        String[] ids = null;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            ArrayList<String> idList = arguments.getStringArrayList("activity_ids");
            if (idList != null) {
                ids = idList.toArray(new String[0]);
            }
        }

        if (ids == null) {
            ids = new String[0];
        }

        this.activityIds = ids;
        ActivityDetailViewModel viewModel = this.getViewModel();
        String[] currentIds = this.activityIds;
        if (currentIds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityIds");
        }

        // Loading here rather than in onViewCreated runs it once per fragment instance, not again
        // each time the view is recreated.
        viewModel.loadActivity(currentIds);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_activity_detail, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View root = this.getView();
        // getView() returns the view passed in, since onCreateView has already returned it.
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.getAdapter());
        View refreshRoot = this.getView();
        ((SwipeRefreshLayout) (refreshRoot != null ? refreshRoot.findViewById(R.id.swipeRefreshLayout) : null)).setOnRefreshListener(new ActivityRefreshListener(this));
        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are added afresh with each new view, avoiding duplicate callbacks.
        this.getViewModel().combinedResults.observe(this.getViewLifecycleOwner(), new ActivitiesObserver(this));
        DownloadLiveData toggleResult;
        LifecycleOwner owner;

        toggleResult = this.getViewModel().toggleResult;
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");

        toggleResult.observe(owner, new PinResultObserver(this));
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.toolbar_activity_detail, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Runs each time the menu is prepared, so the edit item follows the current canEdit value.
        MenuItem editItem = menu.findItem(R.id.action_edit);
        boolean visible = this.canEdit;
        editItem.setVisible(visible);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.action_edit) {
            // The loaded data is a Pair whose first element is the activity list; if nothing has
            // loaded yet, activities stays null and Gson writes the JSON literal null.
            Resource resource = (Resource) this.getViewModel().combinedResults.getValue();
            Pair data;
            List activities;
            Pair[] pairs;
            NavController navController;

            if (resource != null && (data = (Pair) resource.getData()) != null) {
                activities = (List) data.getFirst();
            } else {
                activities = null;
            }

            navController = NavHostFragment.findNavController(this);
            // The bundle carries three entries: is_edit set to true, the current ids, and the
            // activity list as a JSON string.
            pairs = new Pair[3];
            pairs[0] = new Pair("is_edit", Boolean.TRUE);
            String[] ids = this.activityIds;
            if (ids == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityIds");
            }

            pairs[1] = new Pair("activity_ids", ids);
            pairs[2] = new Pair("activities", GsonInstrumentation.toJson(new Gson(), activities));
            navController.navigate(R.id.createActivityFragment, BundleKt.bundleOf(pairs), (NavOptions) null);
        }

        return false;
    }

    /** Pins or unpins the shown activity; the outcome arrives through toggleResult. */
    public final void updatePin(@NotNull ActivityDetail item, boolean isChecked) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A fresh PinnedCheckedChangeListener is built for this adapter and item and called
        // directly with a null view, so its checked-change handling runs without a real button.
        new PinnedCheckedChangeListener(this.getAdapter(), item).onCheckedChanged(null, isChecked);
    }

    public final ActivityDetailAdapter getAdapter() {
        // Each call returns the same adapter held by the lazy delegate.
        return (ActivityDetailAdapter) this.adapter$delegate.getValue();
    }

    public final ActivityDetailViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store, and later
        // calls return the cached instance.
        return (ActivityDetailViewModel) this.viewModel$delegate.getValue();
    }
}
