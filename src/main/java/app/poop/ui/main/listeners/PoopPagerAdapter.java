/*
 * Pager adapter giving PoopFragment three pages, building a new timeline, now or table fragment
 * for each position requested.
 */
package app.poop.ui.main.listeners;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.activity.schedule.NowFragment;
import app.activity.classroom.TableFragment;
import app.classroom.activities.TimelineFragment2;

import com.privivio.poop.ui.main.BottomNavigationPosition;
import com.privivio.poop.ui.main.PoopFragment;

public final class PoopPagerAdapter extends FragmentStateAdapter {
    public PoopPagerAdapter(PoopFragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Positions are compared with BottomNavigationPosition values, so page order follows that
        // enum's getPosition numbers rather than the order of these branches.
        if (position == BottomNavigationPosition.TIMELINE.getPosition()) {
            fragment = new TimelineFragment2();
        } else if (position == BottomNavigationPosition.NOW.getPosition()) {
            NowFragment companion = NowFragment.Companion;
            fragment = new NowFragment();
        } else {
            if (position != BottomNavigationPosition.TABLE.getPosition()) {
                // Any position outside the three named ones fails here.
                throw new IllegalArgumentException();
            }
            TableFragment companion = TableFragment.Companion;
            fragment = new TableFragment();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Must match the three positions handled above.
        return 3;
    }
}
