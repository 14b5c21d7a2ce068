package app.compose.handlers;

import com.privivio.privivio.ui.compose.ComposeFragment;

/**
 * Implemented by the Hilt component that HiltComposeFragment.inject() casts to.
 */
public interface ComposeFragmentInjector {
  /**Injects the dependencies on the object.*/
  void injectComposeFragment(ComposeFragment fragment);
}
