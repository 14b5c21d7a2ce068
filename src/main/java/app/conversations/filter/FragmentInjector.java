/*
 * Contract the Hilt component implements to inject ConversationFilterDialog's members.
 */
package app.conversations.filter;

public interface FragmentInjector {
    void injectConversationFilterDialog(ConversationFilterDialog fragment);
}
