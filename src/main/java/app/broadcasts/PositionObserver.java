/*
 * Receives an Integer position and removes that row from the fragment's adapter. A null value
 * fails when it is unboxed.
 */
package app.broadcasts;

public final class PositionObserver implements h.p.c0 {
  public final BroadcastsFragment fragment;

  @Override
  public final void a(Object obj) {
    BroadcastsFragment broadcastsFragment = this.fragment;
    Integer num = (Integer) obj;
    int i2 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    broadcastsFragment.getAdapter().removeItem(num.intValue());
  }

  public PositionObserver(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
