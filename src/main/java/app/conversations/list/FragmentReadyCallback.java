/*
 * Declares a hook that receives an all-conversations fragment for injection.
 */
package app.conversations.list;

import com.privivio.privivio.ui.conversations.showall.AllConversationsFragment;

public interface FragmentReadyCallback {
    void injectAllConversationsFragment(AllConversationsFragment allConversationsFragment);
}
