/*
 * Handles keyboard actions in the search field. Only the search action runs searchBroadcasts and
 * hides the keyboard, and it returns true to mark the event as handled.
 */
package app.broadcasts;

import android.view.KeyEvent;
import android.widget.TextView;

import app.common.util.ViewExtensionsKt;

import q.v.c.Intrinsics;

public final class SearchActionListener implements TextView.OnEditorActionListener {
  public final BroadcastsFragment fragment;

  @Override // android.widget.TextView.OnEditorActionListener
  public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
    BroadcastsFragment broadcastsFragment = this.fragment;
    int i3 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    Intrinsics.e(broadcastsFragment, "this$0");
    // Any other action id returns false, so the text view goes on with its own handling.
    boolean z = false;
    // 3 is the IME "search" action
    if (i2 == 3) {
      broadcastsFragment.searchBroadcasts();
      ViewExtensionsKt.hideKeyboardInFragment(broadcastsFragment);
      z = true;
    }
    return z;
  }

  public SearchActionListener(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
