/*
 * Injection hook whose one method receives a ConversationsFragment to fill in.
 */
package app.conversation.ui;

public interface ResultCallback {
  void injectConversationsFragment(ConversationsFragment fragment);
}
