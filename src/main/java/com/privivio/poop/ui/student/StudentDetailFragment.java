/*
 * Shows one child's activity history, chosen by the student_id argument, in a list with
 * swipe-to-refresh. onCreate reads the id, registers ActivitiesObserver and UpdateActivityObserver
 * on the view model's activities and summaries, then starts the first load. onViewCreated wires
 * the RecyclerView and the refresh gesture. A date, activity-type or executor change each stores
 * the new filter in the view model and then calls loadStudent again. The view model and the
 * adapter are created on first access and reused after that.
 */
package com.privivio.poop.ui.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activities.ChildActivitiesQuery;
import app.poop.ui.student.listeners.ActivitiesObserver;
import app.poop.ui.student.listeners.HiltFragment;
import app.poop.ui.student.listeners.StudentDetailAdapter;
import app.poop.ui.student.listeners.SwipeRefreshListener;
import app.poop.ui.student.listeners.UpdateActivityObserver;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.ui.create.ActivityType;

import java.util.Date;

/**
 * One child's activity history (argument "student_id"), with the date, executor and activity type
 * filters of StudentDetailAdapter. Each filter change loads the child again.
 */
public final class StudentDetailFragment extends HiltFragment {
    public static int classMarker;

    /**
     * Set in onCreate; filter calls made before that would reload with a null id.
     */
    public String studentId;
    private StudentDetailViewModel viewModel;
    private StudentDetailAdapter adapter;

    public final StudentDetailViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to this fragment rather than its activity, so it survives configuration
            // changes but is not shared with sibling fragments.
            viewModel = new ViewModelProvider(this).get(StudentDetailViewModel.class);
        }
        return viewModel;
    }

    public final StudentDetailViewModel getStudentDetailViewModel() {
        return getViewModel();
    }

    public final StudentDetailAdapter getAdapter() {
        if (adapter == null) {
            // Created once and reused, so a rebuilt view gets the same adapter and its data.
            adapter = new StudentDetailAdapter(this);
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no bundle was set; a bundle without
        // the key yields null.
        studentId = requireArguments().getString("student_id");
        // The observers are tied to the fragment's lifecycle, not the view's. They are registered
        // once per fragment and stay while the view is destroyed and rebuilt.
        getViewModel().getActivities().observe(this, new ActivitiesObserver(this));
        getViewModel().getSummaries().observe(this, new UpdateActivityObserver(this));
        getViewModel().loadStudent(studentId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        ((SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout)).setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /** Shows the given day; the date row's arrows and "today" come here. */
    public final void setSelectedDate(Date date) {
        // The date goes into the view model before the reload, because loadStudent reads the
        // current filters.
        getViewModel().activityDate = date;
        getViewModel().loadStudent(studentId);
    }

    /** The date row asks for a day when none is chosen yet. */
    public final void selectDate(Date date) {
        setSelectedDate(date);
    }

    public final void filterByActivityType(ActivityType activityType) {
        getViewModel().setActivityType(activityType);
        getViewModel().loadStudent(studentId);
    }

    public final void updateExecutorType(ExecutorType executorType, ChildActivitiesQuery.ExecutedBy executedBy) {
        // The executor type and the chosen executor are both stored before a single reload, so one
        // query carries both filters.
        getViewModel().setExecutorType(executorType);
        getViewModel().setStudent(executedBy);
        getViewModel().loadStudent(studentId);
    }

    /** Status ordinals as the observers' switch cases: loading 1, success 2, error 3. */
    public static final class WhenMappings {
        /**
         * Indexed by Status.ordinal(): a switch on the stored value maps loading, success and
         * error to cases 1, 2 and 3. Any other Status entry keeps 0 and falls to the default case.
         */
        public static final int[] $SwitchMap$com$privivio$poop$commons$vo$Status;

        static {
            // Sizing the array by Status.values().length gives every Status ordinal a slot.
            int[] is = new int[Status.values().length];
            is[Status.LOADING.ordinal()] = 1;
            is[Status.SUCCESS.ordinal()] = 2;
            is[Status.ERROR.ordinal()] = 3;
            $SwitchMap$com$privivio$poop$commons$vo$Status = is;
        }
    }
}
