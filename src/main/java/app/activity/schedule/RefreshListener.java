/*
 * Reloads the fragment's activities through its NowViewModel when the swipe-to-refresh gesture
 * fires. NowActivitiesObserver stops the spinner once a result arrives.
 */
package app.activity.schedule;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NowFragment fragment;

    public RefreshListener(NowFragment nowFragment) {
        this.fragment = nowFragment;
    }

    @Override
    public final void onRefresh() {
        NowFragment nowFragment = this.fragment;
        Intrinsics.checkNotNullParameter(nowFragment, "this$0");
        nowFragment.getViewModel().loadActivities();
    }
}
