/*
 * Observer that reloads conversations on every emitted Pair, ignoring its contents; the untyped
 * a(Object) only casts and forwards to the typed overload.
 */
package app.conversation.ui;

public final class RefreshObserver implements h.p.c0 {
  public final ConversationsFragment fragment;

  @Override
  public final void a(Object value) {
    a((kotlin.Pair)value);
  }

  public final void a(kotlin.Pair pair) {
    ConversationsFragment owner = this.fragment;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    q.v.c.j_2.e(owner, "this$0");
    owner.loadConversations();
  }

  public RefreshObserver(ConversationsFragment fragment) {
    this.fragment = fragment;
  }
}
