/*
 * On click, opens the conversation filter dialog, built from the fragment and its current status
 * and count values, and passes a "content_type" argument of 0. Nothing happens when L returns no
 * activity, since showing the dialog needs that activity's support fragment manager.
 */
package app.conversation.ui;

import android.view.View;

import app.conversations.filter.ConversationFilterDialog;

public final class ContentTypeFilterClickListener implements View.OnClickListener {
  public final ConversationsFragment fragment;

  @Override
  public final void onClick(View view) {
    ConversationsFragment owner = this.fragment;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    q.v.c.j_2.e(owner, "this$0");
    androidx.fragment.app.FragmentActivity activity = owner.L();
    if (activity != null) {
      // Status and count are read at click time; the fragment fills both the third and the sixth
      // slots.
      ConversationFilterDialog dialog = new ConversationFilterDialog(null, null, owner, (h.p.b0)owner.statusLiveData.getValue(), (h.p.b0)owner.countLiveData.getValue(), owner);
      kotlin.Pair contentType = new kotlin.Pair<>("content_type", 0);
      dialog.setArguments(h.i.b.e.d(new kotlin.Pair[]{contentType}));
      dialog.show(activity.getSupportFragmentManager(), null);
    }

  }

  public ContentTypeFilterClickListener(ConversationsFragment fragment) {
    this.fragment = fragment;
  }
}
