/*
 * Swipe callback for the adapter's row layouts. Only a(SwipeLayout) does anything: it passes the
 * layout to the adapter's swipeItemManager. The other five callbacks are empty, so those swipe
 * events have no effect here.
 */
package app.broadcasts;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeStateListener implements SwipeLayout.l_2 {
  public final BroadcastAdapter adapter;

  public SwipeStateListener(BroadcastAdapter broadcastAdapter) {
    this.adapter = broadcastAdapter;
  }

  @Override // com.daimajia.swipe.SwipeLayout.l_2
  public void a(SwipeLayout swipeLayout) {
    // Forwards the same SwipeLayout instance it received, so swipeItemManager acts on this row's
    // layout.
    this.adapter.swipeItemManager.a(swipeLayout);
  }

  @Override // com.daimajia.swipe.SwipeLayout.l_2
  public void b(SwipeLayout swipeLayout) {
  }

  @Override // com.daimajia.swipe.SwipeLayout.l_2
  public void c(SwipeLayout swipeLayout, int i2, int i3) {
  }

  @Override // com.daimajia.swipe.SwipeLayout.l_2
  public void d(SwipeLayout swipeLayout, float f, float f2) {
  }

  @Override // com.daimajia.swipe.SwipeLayout.l_2
  public void e(SwipeLayout swipeLayout) {
  }

  @Override // com.daimajia.swipe.SwipeLayout.l_2
  public void f(SwipeLayout swipeLayout) {
  }
}
