/*
 * Sets each tab's label to the tabTitles entry at the same index, so tabTitles needs an entry for
 * every tab position.
 */
package app.beldavan;

import com.google.android.material.tabs.TabLayout;
import com.privivio.privivio.ui.beldavan.BeldaVanFragment;

/**
 * Names the broadcast's tabs from the fragment's tab titles.
 */
public final class BeldaVanActionListener implements b.v.a.d.a0.d.b_2 {
    public final BeldaVanFragment fragment;

    public BeldaVanActionListener(BeldaVanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.Tab tab, int position) {
        tab.setText(this.fragment.tabTitles.get(position));
    }
}
