/*
 * Pull-to-refresh handler that reruns the fragment's broadcast search. The response observers then
 * see the layout refreshing and replace the list instead of appending to it.
 */
package app.broadcasts;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import q.v.c.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final BroadcastsFragment fragment;

  @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
  public final void onRefresh() {
    BroadcastsFragment broadcastsFragment = this.fragment;
    int i2 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    Intrinsics.e(broadcastsFragment, "this$0");
    broadcastsFragment.searchBroadcasts();
  }

  public SwipeRefreshListener(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
