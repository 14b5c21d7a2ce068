/*
 * BaseHiltFragment casts the result of its k() to this interface and calls it once per fragment to
 * inject that fragment.
 */
package app.ui.conversationdetail.addrecipients;

import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsFragment;

public interface AddRecipientsInjector {

    void injectAddRecipientsFragment(AddRecipientsFragment fragment);
}
