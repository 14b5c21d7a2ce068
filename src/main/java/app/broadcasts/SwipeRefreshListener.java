package app.broadcasts;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import q.v.c.Intrinsics;

/**
 * Pull-to-refresh reruns searchBroadcasts, the same entry point used by RefreshObserver, search
 * clearing and the keyboard search action.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.h_2 {
  public final BroadcastsFragment fragment;

  @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h_2
  public final void a() {
    BroadcastsFragment broadcastsFragment = this.fragment;
    int i2 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    Intrinsics.e(broadcastsFragment, "this$0");
    broadcastsFragment.searchBroadcasts();
  }

  public SwipeRefreshListener(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
