/*
 * Tab setup callback that labels each tab with the fragment's title at the tab's index.
 */
package app.poop.ui.main.listeners;

import com.google.android.material.tabs.TabLayout;
import com.privivio.poop.ui.main.PoopFragment;

public final class TabConfigurator implements b.v.a.d.a0.d.b_2 {
    public final PoopFragment fragment;

    public TabConfigurator(PoopFragment poopFragment) {
        this.fragment = poopFragment;
    }

    @Override
    public final void a(TabLayout.Tab tab, int i) {
        PoopFragment poopFragment = this.fragment;
        int i2 = PoopFragment.classMarker;
        // The titles list needs an entry for every tab index.
        tab.setText(poopFragment.titles.get(i));
    }
}
