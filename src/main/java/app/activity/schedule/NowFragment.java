/*
 * Screen fragment that lists current activities by classroom. It obtains three view models lazily:
 * PoopViewModel and SharedViewModel scoped to the hosting activity, and NowViewModel scoped to
 * itself. In onCreate it observes a de-duplicated combination of the PoopViewModel resource and
 * the shared position, which rebuilds the classroom filter and reloads activities. It also
 * observes NowViewModel's activities and students results. Reloads also come from pull-to-refresh
 * and from an activity result with request code 3 and RESULT_OK.
 */
package app.activity.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.poop.preferences.AppPreferences2;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.main.PoopViewModel;
import com.privivio.poop.ui.main.SharedViewModel;
import com.privivio.poop.ui.now.NowViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class NowFragment extends HiltFragment {
    public static final NowFragment Companion = null;
    /**
     * Created on the first getValue, whether from onViewCreated or an observer. The click handler
     * holds both the adapter and this fragment.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<NowAdapter>() {
        @Override
        public NowAdapter invoke() {
            NowAdapter nowAdapter = new NowAdapter(NowFragment.this);
            nowAdapter.listener = new ActivityClickHandler(nowAdapter, NowFragment.this);
            return nowAdapter;
        }
    });
    /**
     * Must be assigned before the first read; getPoopPreferences throws
     * UninitializedPropertyAccessException while it is null.
     */
    public AppPreferences2 poopPreferences;
    public final Lazy poopViewModel$delegate;
    public final Lazy viewModel$delegate;
    public final Lazy sharedViewModel$delegate;

    public NowFragment() {
        // Kind 0 of both providers resolves the activity's store and default factory, so this
        // instance is shared with anything else using that activity's store.
        this.poopViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoopViewModel.class), new ViewModelStoreProvider(0, this), new FactoryProvider(0, this));
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // Kind 2 asks ViewModelOwnerProvider for the owner, which is this fragment, so this view
        // model lives and is cleared with the fragment. A null factory selects the default one.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowViewModel.class), new ViewModelStoreProvider(2, ownerProvider), null);
        // Scoped to the activity like PoopViewModel. None of these providers run until the first
        // getValue, and requireActivity then throws if the fragment is not attached.
        this.sharedViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelStoreProvider(1, this), new FactoryProvider(1, this));
    }

    public final AppPreferences2 getPoopPreferences() {
        AppPreferences2 appPreferences2 = this.poopPreferences;
        if (appPreferences2 != null) {
            return appPreferences2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("poopPreferences");
        throw null;
    }

    public final NowViewModel getViewModel() {
        return (NowViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Timber.d("onCreateView() called with: inflater = [" + layoutInflater + "], container = [" + viewGroup + "], savedInstanceState = [" + bundle + ']', new Object[0]);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_now, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Timber.d("onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + bundle + ']', new Object[0]);
        View view2 = getView();
        // getView here returns the view just produced by onCreateView.
        RecyclerView recyclerView = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter((NowAdapter) this.adapter$delegate.getValue());
        View view3 = getView();
        ((SwipeRefreshLayout) (view3 == null ? null : view3.findViewById(R.id.swipeRefreshLayout))).setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 3 with result code -1 (Activity.RESULT_OK) triggers a reload; any other
        // result is ignored.
        if (i == 3 && i2 == -1) {
            getViewModel().loadActivities();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Timber.d("onCreate() called with: savedInstanceState = [" + bundle + ']', new Object[0]);
        super.onCreate(bundle);
        // combineLatest with ResourceClassroomPair pairs the two sources. distinctUntilChanged
        // drops an emission equal to the previous one, so ClassFilterObserver reruns only when the
        // pair changes.
        LiveData distinctUntilChanged = Transformations.distinctUntilChanged(app.ui.extensions.ViewExtensionsKt.combineLatest(((PoopViewModel) this.poopViewModel$delegate.getValue()).resourceLiveData, ((SharedViewModel) this.sharedViewModel$delegate.getValue()).getPositionLiveData(), ResourceClassroomPair.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "Transformations.distinctUntilChanged(this)");
        // Observers use the fragment, not its view, as lifecycle owner, so they are registered
        // once per fragment instance, in onCreate.
        distinctUntilChanged.observe(this, new ClassFilterObserver(this));
        getViewModel().getActivities().observe(this, new NowActivitiesObserver(this));
        // The students result goes to UpdateActivityObserver, which reloads activities on success
        // and hands errors to UpdateResultToast.
        getViewModel().getStudents().observe(this, new UpdateActivityObserver(this));
    }

    public static final class WhenMappings {
        /**
         * Maps a Status ordinal to a case number: LOADING is 1, SUCCESS 2 and ERROR 3. Both
         * observers in this package switch on these numbers and use -1 for a null status.
         */
        public static final int[] $SwitchMap$com$privivio$poop$commons$vo$Status;

        static {
            Status.values();
            int[] statusMapping = new int[3];
            statusMapping[Status.LOADING.ordinal()] = 1;
            statusMapping[Status.SUCCESS.ordinal()] = 2;
            statusMapping[Status.ERROR.ordinal()] = 3;
            $SwitchMap$com$privivio$poop$commons$vo$Status = statusMapping;
        }
    }

    static {
        String simpleName = NowFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "NowFragment::class.java.simpleName");
    }
}
