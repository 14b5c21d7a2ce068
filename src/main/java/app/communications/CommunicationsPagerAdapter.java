/*
 * Backs a ViewPager2 with the fragments list held by CommunicationsFragment: the list's size is
 * the page count, and each position returns the list entry at that index, so pages follow list
 * order.
 */
package app.communications;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privivio.privivio.ui.communications.CommunicationsFragment;

import h.n.c.m_2;

public final class CommunicationsPagerAdapter extends FragmentStateAdapter {
    public final CommunicationsFragment fragment;

    public CommunicationsPagerAdapter(CommunicationsFragment commFragment) {
        super(commFragment);
        this.fragment = commFragment;
    }

    @Override
    public m_2 createFragment(int position) {
        return this.fragment.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragment.fragments.size();
    }
}
