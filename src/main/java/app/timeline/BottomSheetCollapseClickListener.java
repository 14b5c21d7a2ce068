/*
 * Click handler that hides the timeline fragment's bottom sheet. Despite the class name, it sets
 * state 5, which is BottomSheetBehavior's hidden state.
 */
package app.timeline;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privivio.privivio.ui.timeline.TimelineFragment;

import q.v.c.Intrinsics;

public final class BottomSheetCollapseClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    @Override
    public final void onClick(View view) {
        TimelineFragment timelineFragment = this.fragment;
        boolean shouldRefresh = TimelineFragment.shouldRefresh;
        Intrinsics.e(timelineFragment, "this$0");
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = timelineFragment.bottomSheetBehavior;
        // The behavior field may still be unset when the click arrives. In that case the click
        // does nothing.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(5);
        }
    }

    public BottomSheetCollapseClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }
}
