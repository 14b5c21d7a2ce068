/*
 * On a pull-to-refresh gesture, asks the fragment's view model to reload the student identified by
 * the fragment's studentId. Within this package, the refresh indicator is stopped again by
 * ActivitiesObserver.
 */
package app.poop.ui.student.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.poop.ui.student.StudentDetailFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StudentDetailFragment fragment;

    public SwipeRefreshListener(StudentDetailFragment studentDetailFragment) {
        this.fragment = studentDetailFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        StudentDetailFragment studentDetailFragment = this.fragment;
        studentDetailFragment.getViewModel().loadStudent(studentDetailFragment.studentId);
    }
}
