/*
 * Injection target that the base fragment's component is cast to when filling a PoopFragment.
 */
package app.poop.ui.main.listeners;

import com.privivio.poop.ui.main.PoopFragment;

public interface PoopFragmentInjector {
    void injectPoopFragment(PoopFragment fragment);
}
