/*
 * Injection entry point that fills a DrawerFragment's fields; BaseDrawerFragment.inject calls it
 * once per fragment.
 */
package app.drawer;

import com.privivio.privivio.ui.drawer.DrawerFragment;

public interface DrawerInjector {
    void injectDrawerFragment(DrawerFragment drawerFragment);
}
