/*
 * Reruns the fragment's broadcast search whenever a Pair value arrives. The pair's contents are
 * ignored, so the value only signals a refresh.
 */
package app.broadcasts;

import kotlin.Pair;
import q.v.c.Intrinsics;

public final class RefreshObserver implements h.p.c0 {
  public final BroadcastsFragment fragment;

  @Override
  public final void a(Object obj) {
    BroadcastsFragment broadcastsFragment = this.fragment;
    Pair pair = (Pair) obj;
    int i2 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    Intrinsics.e(broadcastsFragment, "this$0");
    broadcastsFragment.searchBroadcasts();
  }

  public RefreshObserver(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
