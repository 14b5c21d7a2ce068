/*
 * Injection entry point that HiltThankYouFragmentBase.inject casts its generated component to.
 */
package app.feedback.thankyou.ui;

import com.privivio.privivio.ui.support.feedback.thankyou.ThankYouFragment;

public interface ThankYouFragmentInjector {
    void injectThankYouFragment(ThankYouFragment fragment);
}
