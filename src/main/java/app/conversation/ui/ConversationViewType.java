/*
 * Kinds of list row, each holding the integer view type returned by getViewType, numbered 0 to 4
 * in declaration order.
 */
package app.conversation.ui;

public enum ConversationViewType {
  STATUS_AND_COUNT(0),
  CONVERSATION(1),
  IN_BETWEEN_DIVIDER(2),
  FULL_DIVIDER(3),
  SEARCH_CONVERSATIONS(4);

  private final int viewType;

  ConversationViewType(final int viewType) {
    this.viewType = viewType;
  }

  public final int getViewType() {
    return this.viewType;
  }
}
