/*
 * Bottom-navigation handler that stores the tapped item's position on the fragment and jumps the
 * fragment's pager to that page without a scroll animation.
 */
package app.poop.ui.main.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.activities.ActivityUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privivio.privivio.R;
import com.privivio.poop.ui.main.PoopFragment;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final PoopFragment fragment;

    public BottomNavListener(PoopFragment poopFragment) {
        this.fragment = poopFragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        PoopFragment poopFragment = this.fragment;
        // The position is saved before the pager moves, and its getPosition value picks the page.
        poopFragment.selectedPosition = ActivityUtils.positionForItemId(menuItem.getItemId());
        View view = poopFragment.getView();
        ((ViewPager2) (view == null ? null : view.findViewById(R.id.viewPager2)))
                .setCurrentItem(poopFragment.selectedPosition.getPosition(), false);
        // Returning true lets the tapped item show as selected.
        return true;
    }
}
