/*
 * Serves the fragment's tabFragments as pages: the count is the list size and each position
 * returns the stored fragment instance, so the pages follow that list's order and length.
 */
package app.beldavan;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privivio.privivio.ui.beldavan.BeldaVanFragment;

public final class BroadcastPagerAdapter extends FragmentStateAdapter {
    public final BeldaVanFragment fragment;

    public BroadcastPagerAdapter(BeldaVanFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        return fragment.tabFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragment.tabFragments.size();
    }
}
