/*
 * Injection entry point that BaseHiltFragment.inject reaches by casting the component object from
 * k().
 */
package app.ui.selectparent;

import com.privivio.privivio.ui.alnotix.selectparent.SelectParentFragment;

public interface ParentFragmentInjector {
    void injectSelectParentFragment(SelectParentFragment fragment);
}
