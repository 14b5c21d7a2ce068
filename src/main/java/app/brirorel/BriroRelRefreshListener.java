/*
 * Forwards a swipe-to-refresh gesture to the fragment's refresh method; nothing else happens in
 * this listener.
 */
package app.brirorel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.ui.brirorel.BriroRelFragment;

public final class BriroRelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final BriroRelFragment fragment;

  public BriroRelRefreshListener(BriroRelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    fragment.refresh();
  }
}
