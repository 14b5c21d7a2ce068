/*
 * Sets the text of each TabLayout tab it is given to the entry at that tab's position in the
 * owning CommunicationsFragment's titles.
 */
package app.communications;

import com.google.android.material.tabs.TabLayout;
import com.privivio.privivio.ui.communications.CommunicationsFragment;

public final class CommunicationsTabConfigurator implements b.v.a.d.a0.d.b_2 {
    public final CommunicationsFragment fragment;

    public CommunicationsTabConfigurator(CommunicationsFragment communicationsFragment) {
        this.fragment = communicationsFragment;
    }

    @Override
    public final void a(TabLayout.Tab tab, int position) {
        tab.setText(this.fragment.titles.get(position));
    }
}
