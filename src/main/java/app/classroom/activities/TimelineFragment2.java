/*
 * Shows the timeline list and reloads it on swipe, on executor changes, on the shouldReload flag
 * and when a started screen returns RESULT_OK. Reloads started here go through loadTimeline, which
 * needs the view to exist, turns the spinner on and keeps one load job. Results arrive through
 * view model LiveData observed against the view lifecycle. The classroom filter is observed
 * against the fragment's own lifecycle. PoopViewModel and SharedViewModel come from the hosting
 * activity's store, and the timeline view model from this fragment's store.
 */
package app.classroom.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activities.TimelineActivitiesQuery;
import app.poop.preferences.AppPreferences2;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.ui.main.PoopViewModel;
import com.privivio.poop.ui.main.SharedViewModel;
import com.privivio.poop.ui.timeline.TimelineViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TimelineFragment2 extends BaseHiltFragment {
    /**
     * Static, so every instance shares it; when set, the next onViewCreated loads once and clears
     * it.
     */
    public static boolean shouldReload;
    public static List<String> pendingActivityIds;

    public final Lazy timelineViewModel;
    public final Lazy poopViewModel;
    public final Lazy sharedViewModel;
    public final Lazy timelineAdapter;

    public AppPreferences2 poopPreferences;
    /**
     * Job of the most recent loadTimeline call, null until the first load.
     */
    private kotlinx.coroutines.Job loadJob;

    public TimelineFragment2() {
        // Creates the adapter on first use and links its detail opener to this fragment
        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TimelineAdapter adapter = new TimelineAdapter(TimelineFragment2.this);
                // The opener needs both the adapter and this fragment, so it is attached once the
                // adapter exists.
                adapter.f_3 = new ActivityDetailOpener(adapter, TimelineFragment2.this);
                return adapter;
            }

            public AdapterProvider() {
                super(0);
            }
        }
        this.timelineAdapter = m.h.c0.a.b0(new AdapterProvider());
        // Store kinds 0 and 1 with the activity's default factory give the hosting activity's
        // instances, which other fragments of that activity share.
        this.poopViewModel = h.n.a.c(this, Reflection.getOrCreateKotlinClass(PoopViewModel.class), new ViewModelStoreProvider(0, this), new ViewModelFactoryProvider(0, this));
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // Kind 2 with OwnerProvider resolves to this fragment's own store, and no factory provider
        // is passed.
        this.timelineViewModel = h.n.a.c(this, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), new ViewModelStoreProvider(2, ownerProvider), null);
        this.sharedViewModel = h.n.a.c(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelStoreProvider(1, this), new ViewModelFactoryProvider(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringBuilder _sb = new StringBuilder();
        _sb.append("onCreateView() called with: inflater = ");
        _sb.append(inflater);
        _sb.append(", container = ");
        _sb.append(container);
        _sb.append(", savedInstanceState = ");
        _sb.append(savedInstanceState);
        y.a.a.d.d(_sb.toString(), new Object[0]);
        return inflater.inflate(R.layout.fragment_poop_timeline, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringBuilder _sb = new StringBuilder();
        _sb.append("onViewCreated() called with: view = ");
        _sb.append(view);
        _sb.append(", savedInstanceState = ");
        _sb.append(savedInstanceState);
        y.a.a.d.d(_sb.toString(), new Object[0]);
        // getView returns the view just made by onCreateView. The layout must contain recyclerView
        // and swipeRefreshLayout, or the calls below fail with NullPointerException.
        View rootView = getView();
        RecyclerView recyclerView = (RecyclerView) (rootView == null ? null
                : rootView.findViewById(R.id.recyclerView));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.getTimelineAdapter());
        // Loads further pages when the list is scrolled to its end
        b.a.a.b_2.x(recyclerView, 0, new IsLoadingProperty(this.getTimelineAdapter()), new HasAllItemsProperty(this.getTimelineViewModel()), new LoadMoreAction(this));
        View refreshRootView = getView();
        ((SwipeRefreshLayout) (refreshRootView != null ? refreshRootView.findViewById(R.id.swipeRefreshLayout)
                : null)).setOnRefreshListener(new RefreshListener(this));
        // Tying observers to the view lifecycle owner stops them when the view is destroyed and
        // keeps them from piling up when it is made again. Both update streams use the same
        // observer type.
        this.getTimelineViewModel()._closeActivityResponse.observe(this.getViewLifecycleOwner(), new UpdateActivityObserver(this));
        this.getTimelineViewModel().updateActivityResponse.observe(this.getViewLifecycleOwner(), new UpdateActivityObserver(this));
        this.getTimelineViewModel().activitiesLiveData.observe(this.getViewLifecycleOwner(), new ActivitiesByClassroomObserver(this));

        // Cleared after the load starts, so a later view creation does not load again unless
        // something sets the flag anew.
        if (shouldReload) {
            this.loadTimeline();
            shouldReload = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with result code -1, which is Activity.RESULT_OK, reloads; any other
        // result changes nothing.
        if (requestCode == 3) {
            if (resultCode == -1) {
                this.loadTimeline();
            }
        }
    }

    public final TimelineAdapter getTimelineAdapter() {
        return (TimelineAdapter) this.timelineAdapter.getValue();
    }

    /**
     * poopPreferences must be assigned before this getter runs, otherwise it throws
     * UninitializedPropertyAccessException and the throw after it is never reached.
     */
    public final AppPreferences2 getPoopPreferences() {
        AppPreferences2 preferences = this.poopPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poopPreferences");
            throw null;
        }

        return preferences;
    }

    public final TimelineViewModel getTimelineViewModel() {
        return (TimelineViewModel) this.timelineViewModel.getValue();
    }

    /**
     * Must run only while the view exists, since the spinner is looked up on it.
     */
    public final void loadTimeline() {
        y.a.a.d.d("load() called", new Object[0]);
        View rootView = getView();
        ((SwipeRefreshLayout) (rootView == null ? null
                : rootView.findViewById(R.id.swipeRefreshLayout))).setRefreshing(true);
        TimelineViewModel timelineViewModel = this.getTimelineViewModel();
        // Only the latest load posts: an earlier one (e.g. with the previous year's classes) shares
        // the view model's paging state.
        if (this.loadJob != null) {
            m.h.c0.a.r(this.loadJob, null, 1, null);
        }
        // The lambda calls loadActivities with the timeline view model and true; the returned job
        // is kept so the next call can act on it.
        this.loadJob = m.h.c0.a.Z(h.n.a.g(timelineViewModel), null, null, (launchScope, launchContinuation) -> LoadActivitiesCoroutineKt.loadActivities(timelineViewModel, true, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }

    @Override
    public void onCreate(
            Bundle savedInstanceState
    ) {
        StringBuilder _sb = new StringBuilder();
        _sb.append("onCreate() called with: savedInstanceState = ");
        _sb.append(savedInstanceState);
        y.a.a.d.d(_sb.toString(), new Object[0]);
        super.onCreate(savedInstanceState);
        // Combines both view model sources and only emits when the pair changes
        LiveData data = h.n.a.d(b.b0.a.a.a(((PoopViewModel) this.poopViewModel.getValue()).resourceLiveData, ((SharedViewModel) this.sharedViewModel.getValue())
                .getPositionLiveData(), LatestItemPairer.instance));
        // Observed against the fragment lifecycle rather than the view's, so it is registered once
        // per fragment in onCreate.
        data.observe(this, new ClassroomFilterObserver(this));
    }

    public final void updateExecutorType(
            ExecutorType executorType,
            TimelineActivitiesQuery.ExecutedBy executedBy
    ) {
        StringBuilder _sb = new StringBuilder();
        _sb.append("executorType = ");
        _sb.append(executorType);
        _sb.append(", executedBy = ");
        _sb.append((Object) null);
        y.a.a.d.d(_sb.toString(), new Object[0]);
        // Stored before loadTimeline, so the view model already holds the new type, null included,
        // when the load starts.
        this.getTimelineViewModel().executorType = executorType;
        this.loadTimeline();
    }

    public static final class WhenMappings {
        /**
         * Turns a Status ordinal into a case number from 1 to 3, filled once when the nested class
         * is initialised.
         */
        public static final int[] $SwitchMap$com$privivio$poop$commons$vo$Status;

        static {
            Status.values();
            int[] is = new int[3];
            is[Status.SUCCESS.ordinal()] = 1;
            is[Status.ERROR.ordinal()] = 2;
            is[Status.LOADING.ordinal()] = 3;
            $SwitchMap$com$privivio$poop$commons$vo$Status = is;
        }
    }
}
