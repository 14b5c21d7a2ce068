/*
 * Declares the call CommunicationsFragmentHiltBase uses to inject a CommunicationsFragment
 * instance.
 */
package app.communications;

import com.privivio.privivio.ui.communications.CommunicationsFragment;

public interface CommunicationsFragmentInjector {
  void injectCommunicationsFragment(CommunicationsFragment fragment);
}
