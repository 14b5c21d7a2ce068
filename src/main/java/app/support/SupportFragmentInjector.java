/*
 * Contract for injecting the dependencies of a SupportFragment.
 */
package app.support;

import com.privivio.privivio.ui.support.SupportFragment;

public interface SupportFragmentInjector {
    void injectSupportFragment(SupportFragment supportFragment);
}
