/*
 * Tab listener that switches the journey screen between its timeline view and its albums view.
 * Only selection changes anything; reselection and unselection do no more than call j_2.e on the
 * tab.
 */
package app.journey.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.journey.JourneyFragment;

import q.v.c.j_2;

public final class JourneyTabListener implements TabLayout.OnTabSelectedListener {
    public final JourneyFragment fragment;

    public JourneyTabListener(JourneyFragment journeyFragment) {
        this.fragment = journeyFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        j_2.e(tab, "tab");
    }

    // Shows the timeline or the albums view depending on the chosen tab.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        j_2.e(tab, "tab");
        // Static flag, so the chosen view is shared by every JourneyFragment instance and by any
        // code that reads it.
        JourneyFragment.isTimelineVisible = tab.getPosition() == JourneyTab.TIMELINE.getPosition();
        View view = this.fragment.H;
        // The lookup goes through the fragment's field H; a null H leaves a null view here.
        View findViewById = view == null ? null : view.findViewById(R.id.timelineFragment);
        j_2.d(findViewById, "timelineFragment");
        // 0 is View.VISIBLE and 8 is View.GONE. Example: selecting position 1 makes the flag
        // false, which hides the timeline and shows the albums.
        findViewById.setVisibility(JourneyFragment.isTimelineVisible ? 0 : 8);
        View view2 = this.fragment.H;
        View findViewById2 = view2 == null ? null : view2.findViewById(R.id.albumsFragment);
        j_2.d(findViewById2, "albumsFragment");
        findViewById2.setVisibility(!JourneyFragment.isTimelineVisible ? 0 : 8);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        j_2.e(tab, "tab");
    }
}
