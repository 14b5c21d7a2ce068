/*
 * Fragment that shows a table of activities for one date and one classroom, with controls to step
 * through dates, pick a date and choose a classroom. In onCreate it observes PoopViewModel's
 * resource data combined with SharedViewModel's position, with repeated values dropped, and hands
 * each change to ClassroomsLoadedObserver, which fills TableViewModel's classroom list.
 * onViewCreated wires the caret, date, today and spinner listeners and observes TableViewModel's
 * activities. Every date change from those listeners goes through setSelectedDate, which stores
 * the date, updates the date text and calls refresh. poopPreferences must be assigned before
 * anything calls getPoopPreferences.
 */
package app.activity.classroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelStoreOwner;

import app.poop.preferences.AppPreferences2;
import app.ui.DateFormatterKt;
import app.ui.extensions.ViewExtensionsKt;

import com.evrencoskun.tableview.TableView;
import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.main.PoopViewModel;
import com.privivio.poop.ui.main.SharedViewModel;
import com.privivio.poop.ui.table.TableViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.angmarch.views.NiceSpinner;

import timber.log.Timber;

public final class TableFragment extends BaseHiltFragment {
    public static final TableFragment Companion = null;
    /**
     * Assigned from outside this class; reading it through getPoopPreferences before that throws.
     */
    public AppPreferences2 poopPreferences;
    /**
     * Created on first access and cached, so every getTableAdapter call returns the same adapter.
     */
    public final Lazy tableAdapter = LazyKt.lazy(() -> new ActivitiesTableAdapter());
    /**
     * Uses the host activity's ViewModelStore and default factory, so any fragment of that
     * activity asking the same way gets this same PoopViewModel.
     */
    public final Lazy poopViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(PoopViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    public final Lazy tableViewModel;
    public final Lazy sharedViewModel;

    /**
     * TableViewModel lives in this fragment's own ViewModelStore, and the null factory producer
     * selects the default factory. SharedViewModel, like PoopViewModel, lives in the activity's
     * store. Table state therefore belongs to this fragment alone, while the other two are
     * activity-wide.
     */
    public TableFragment() {
        Function0<TableFragment> ownerProducer = () -> this;
        tableViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TableViewModel.class),
                () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(),
                null);
        sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    public final TableViewModel getTableViewModel() {
        return (TableViewModel)this.tableViewModel.getValue();
    }

    public final ActivitiesTableAdapter getTableAdapter() {
        return (ActivitiesTableAdapter)this.tableAdapter.getValue();
    }

    /**
     * Behaves like a Kotlin lateinit getter: an unassigned field makes
     * throwUninitializedPropertyAccessException throw, so the throw null after it is not reached.
     */
    public final AppPreferences2 getPoopPreferences() {
        AppPreferences2 preferences = this.poopPreferences;
        if (preferences != null) {
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("poopPreferences");
            throw null;
        }
    }

    /**
     * Central path for every date change. The view model gets the date first, then the date text
     * is updated with formatDayMonth, then refresh runs with the new date in place. It must be
     * called while the view exists: with no view the TextView lookup gives null and setText
     * throws.
     */
    public final void setSelectedDate(Date date) {
        TableViewModel viewModel = this.getTableViewModel();
        viewModel.selectedDate = date;
        View root = this.getView();
        ((TextView)(root == null ? null : (TextView)root.findViewById(R.id.textViewDate))).setText((CharSequence)DateFormatterKt.formatDayMonth(date));
        this.getTableViewModel().refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object[] objArr = new Object[0];
        Timber.d("onCreate() called with: savedInstanceState = [" + savedInstanceState + "]", objArr);
        super.onCreate(savedInstanceState);
        // combineLatest joins the two sources through ActivityCountMapper, and
        // distinctUntilChanged drops emissions equal to the previous one, so
        // ClassroomsLoadedObserver runs only on a real change. The fragment itself is the
        // lifecycle owner, so this observer lasts from onCreate and does not depend on the view.
        LiveData classroomsLiveData = Transformations.distinctUntilChanged(ViewExtensionsKt.combineLatest(
                ((PoopViewModel)this.poopViewModel.getValue()).resourceLiveData,
                ((SharedViewModel)this.sharedViewModel.getValue()).getPositionLiveData(),
                ActivityCountMapper.INSTANCE));
        classroomsLiveData.observe(this, new ClassroomsLoadedObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Object[] objArr = new Object[0];
        Timber.d("onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "]", objArr);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_table, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object[] objArr = new Object[0];
        Timber.d("onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]", objArr);
        View root;
        // On tablets the filters sit in a row (orientation 0, horizontal), and the classroom
        // spinner is wrap-content (-2) with a width from material_increment_5x. Otherwise they
        // stack (1, vertical) and the spinner fills the width (-1). requestLayout applies the
        // changed layout params.
        if (this.getResources().getBoolean(R.bool.isTablet)) {
            root = this.getView();
            ((LinearLayout)(root == null ? null : (LinearLayout)root.findViewById(R.id.linearLayoutFilters))).setOrientation(0);
            root = this.getView();
            ((NiceSpinner)(root == null ? null : (NiceSpinner)root.findViewById(R.id.spinnerFilterClassroom))).getLayoutParams().width = -2;
            root = this.getView();
            ((NiceSpinner)(root == null ? null : (NiceSpinner)root.findViewById(R.id.spinnerFilterClassroom))).setWidth(this.getResources().getDimensionPixelSize(R.dimen.material_increment_5x));
            root = this.getView();
            ((NiceSpinner)(root == null ? null : (NiceSpinner)root.findViewById(R.id.spinnerFilterClassroom))).requestLayout();
        } else {
            root = this.getView();
            ((LinearLayout)(root == null ? null : (LinearLayout)root.findViewById(R.id.linearLayoutFilters))).setOrientation(1);
            root = this.getView();
            ((NiceSpinner)(root == null ? null : (NiceSpinner)root.findViewById(R.id.spinnerFilterClassroom))).getLayoutParams().width = -1;
            root = this.getView();
            ((NiceSpinner)(root == null ? null : (NiceSpinner)root.findViewById(R.id.spinnerFilterClassroom))).requestLayout();
        }

        root = this.getView();
        ((TableView)(root == null ? null : (TableView)root.findViewById(R.id.tableView))).setHasFixedWidth(true);
        root = this.getView();
        ((TableView)(root == null ? null : (TableView)root.findViewById(R.id.tableView))).setAdapter(this.getTableAdapter());
        root = this.getView();
        ((ImageView)(root == null ? null : (ImageView)root.findViewById(R.id.imageViewCaretLeft))).setOnClickListener((OnClickListener)(new PreviousDayClickListener(this)));
        // The date text starts from the view model's date, which outlives a recreated view, and
        // clicking it opens the date picker.
        root = this.getView();
        ((TextView)(root == null ? null : (TextView)root.findViewById(R.id.textViewDate))).setText((CharSequence)DateFormatterKt.formatDayMonth(this.getTableViewModel().selectedDate));
        root = this.getView();
        ((TextView)(root == null ? null : (TextView)root.findViewById(R.id.textViewDate))).setOnClickListener((OnClickListener)(new DateButtonClickListener(this)));
        root = this.getView();
        ((ImageView)(root == null ? null : (ImageView)root.findViewById(R.id.imageViewCaretRight))).setOnClickListener((OnClickListener)(new NextDayClickListener(this)));
        root = this.getView();
        ((ImageView)(root == null ? null : (ImageView)root.findViewById(R.id.imageViewToday))).setOnClickListener((OnClickListener)(new TodayClickListener(this)));
        // The today label shows the two-digit day of month (pattern dd) of p.b_2.a_4, the same
        // value TodayClickListener selects.
        View todayRoot = this.getView();
        TextView textViewToday = todayRoot == null ? null : (TextView)todayRoot.findViewById(R.id.textViewToday);
        String today = new SimpleDateFormat("dd").format(p.b_2.a_4);
        textViewToday.setText(today);
        root = this.getView();
        ((NiceSpinner)(root == null ? null : (NiceSpinner)root.findViewById(R.id.spinnerFilterClassroom))).setOnSpinnerItemSelectedListener(new ClassroomSpinnerListener(this));

        // Unlike the classroom observer, this one uses the view lifecycle owner, so it is removed
        // when the view is destroyed and added again when onViewCreated runs for a new view.
        this.getTableViewModel().activitiesLiveData.observe(this.getViewLifecycleOwner(), new ActivitiesObserver(this));
    }

    /**
     * Maps each Status constant's ordinal to a case number from 1 to 3 for switches over Status.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$privivio$poop$commons$vo$Status;

        static {
            Status.values();
            int[] mapping = new int[3];
            mapping[Status.LOADING.ordinal()] = 1;
            mapping[Status.SUCCESS.ordinal()] = 2;
            mapping[Status.ERROR.ordinal()] = 3;
            $SwitchMap$com$privivio$poop$commons$vo$Status = mapping;
        }
    }
}
