/*
 * Rebuilds the student detail list each time the observed activities resource changes, using only
 * state held by the fragment: its views, adapter and view model. Every update first stops the
 * progress bar and the refresh indicator. In status case 2, a non-empty list sets the action bar
 * title and replaces the adapter contents with four header rows followed by one ActivityItem per
 * activity. An empty list keeps the header rows, drops the ActivityItems and renews the date
 * picker row. In case 3 the resource goes to ResourceToastHandler.
 */
package app.poop.ui.student.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.SelectableAdapter;
import app.activities.ChildActivitiesQuery;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.student.StudentDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared for Object and cast to Resource in onChanged, so a value of any other type throws
 * ClassCastException.
 */
public final class ActivitiesObserver implements Observer<Object> {
    public final StudentDetailFragment fragment;

    public ActivitiesObserver(StudentDetailFragment studentDetailFragment) {
        this.fragment = studentDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String studentName;
        List<ChildActivitiesQuery.ActivitiesByStudent> activities;
        StudentDetailFragment studentDetailFragment = this.fragment;
        Resource resource = (Resource) obj;
        y.a.a.d.d("observeActivities() called with: activities = [" + resource + "]", new Object[0]);
        View view = studentDetailFragment.getView();
        ((ProgressBar) (view == null ? null : view.findViewById(R.id.progressBar))).setVisibility(8);
        View refreshView = studentDetailFragment.getView();
        ((SwipeRefreshLayout) (refreshView == null ? null : refreshView.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
        Status status = resource == null ? null : resource.getStatus();
        // A null resource or status becomes -1, which matches no branch below, so nothing else
        // happens.
        int statusCase = status == null ? -1 : StudentDetailFragment.WhenMappings.$SwitchMap$com$privivio$poop$commons$vo$Status[status.ordinal()];
        if (statusCase != 2) {
            if (statusCase == 3) {
                m.h.q_2<Boolean> connectivity = b.u.e.a.a.a.a.a().e(m.h.e0.a.b).c(m.h.v.a.a.a());
                // Case 3 changes no list rows; the fragment and resource are handed to a
                // ResourceToastHandler.
                m.h.d0.a.c(connectivity, null, new ResourceToastHandler(studentDetailFragment, resource), 1);
            }
        } else if ((activities = (List) resource.getData()) != null) {
            if (!activities.isEmpty()) {
                ChildActivitiesQuery.Student2 student = ((ChildActivitiesQuery.ActivitiesByStudent) q.q.f.p(activities)).student;
                // A null student or name skips only the title; StudentWrapper below still receives
                // the student, even when it is null.
                if (!(student == null || (studentName = student.name) == null)) {
                    FragmentActivity activity = studentDetailFragment.L();
                    // The title is set only when the host activity is an AppCompatActivity that
                    // has a support action bar.
                    AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
                    ActionBar supportActionBar = appCompatActivity == null ? null : appCompatActivity.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(studentName);
                    }
                }
                // Row order is fixed: student header, date picker, carried-out-by summary, filter
                // row, then the activities in list order. For example, three activities give seven
                // rows.
                ArrayList items = new ArrayList();
                items.add(new StudentWrapper(student));
                items.add(new DatePickerItem(studentDetailFragment.getViewModel().activityDate));
                // The null and 2 arguments are not read by that constructor; it builds one
                // executor pair per activity.
                items.add(new CarriedOutByItem(activities, null, 2));
                // Mask 1 makes the row's name the FilterByItem class name.
                items.add(new FilterByItem(null, 1));
                ArrayList activityItems = new ArrayList(m.h.c0.a.v(activities, 10));
                for (ChildActivitiesQuery.ActivitiesByStudent activitiesByStudent : activities) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    Context requireContext = studentDetailFragment.requireContext();
                    activityItems.add(new ActivityItem(activitiesByStudent, requireContext));
                }
                items.addAll(activityItems);
                studentDetailFragment.getAdapter().setItems(items);
            } else {
                // With no activities, the header rows from an earlier update stay and only
                // ActivityItem rows are removed.
                List<FragmentComponent> currentItems = studentDetailFragment.getAdapter().items;
                SelectableAdapter adapter = studentDetailFragment.getAdapter();
                ArrayList remainingItems = new ArrayList();
                for (Object item : currentItems) {
                    if (!(((FragmentComponent) item) instanceof ActivityItem)) {
                        remainingItems.add(item);
                    }
                }
                adapter.setItems(q.q.f.S(remainingItems));
                // Expects a DatePickerItem among the remaining rows; the first one found is
                // replaced with one holding the view model's current date.
                int datePickerIndex = -1;
                int position = 0;
                for (FragmentComponent item : studentDetailFragment.getAdapter().items) {
                    if (item instanceof DatePickerItem) {
                        datePickerIndex = position;
                        break;
                    }
                    position++;
                }
                studentDetailFragment.getAdapter().items.set(datePickerIndex, new DatePickerItem(studentDetailFragment.getViewModel().activityDate));
                // Writing straight into items bypasses setItems, so the changed row is announced
                // with notifyItemChanged at the same index.
                studentDetailFragment.getAdapter().notifyItemChanged(datePickerIndex);
            }
        }
    }
}
