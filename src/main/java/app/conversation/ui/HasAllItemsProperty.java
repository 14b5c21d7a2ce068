/*
 * Property reference named hasAllItems on a ConversationsViewModel receiver: getting it returns
 * isLastPage(), and setting it calls setLastPage with the given Boolean.
 */
package app.conversation.ui;

import com.privivio.privivio.ui.conversations.ConversationsViewModel;

public final class HasAllItemsProperty extends q.v.c.m_2 {
  public HasAllItemsProperty(Object receiver) {
    super(receiver, ConversationsViewModel.class, "hasAllItems", "getHasAllItems$app_release()Z", 0);
  }

  @Override
  public Object get() {
    return ((ConversationsViewModel)this.receiver).isLastPage();
  }

  @Override
  public void set(Object value) {
    ((ConversationsViewModel)this.receiver).setLastPage((Boolean)value);
  }

}
