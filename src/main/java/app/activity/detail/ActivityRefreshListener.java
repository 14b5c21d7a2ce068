/*
 * Swipe-to-refresh callback that asks the fragment's view model to reload the activities for the
 * ids the fragment holds.
 */
package app.activity.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.poop.ui.activity.ActivityDetailFragment;
import com.privivio.poop.ui.activity.ActivityDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ActivityDetailFragment fragment;

    public ActivityRefreshListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ActivityDetailViewModel viewModel = fragment.getViewModel();
        String[] activityIds = fragment.activityIds;
        // activityIds is late-initialised; a refresh before the fragment sets it throws
        // UninitializedPropertyAccessException instead of loading.
        if (activityIds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityIds");
            throw null;
        }

        viewModel.loadActivity(activityIds);
    }
}
