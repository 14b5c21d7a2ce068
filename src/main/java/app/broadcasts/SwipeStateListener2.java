/*
 * SwipeLayout listener added to the swipe layout of each BroadcastListItem row. Every callback is
 * empty except a, which passes the layout to the adapter's swipeItemManager.
 */
package app.broadcasts;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeStateListener2 implements SwipeLayout.SwipeListener {
    /**
     * The adapter whose swipeItemManager receives the layout in a.
     */
    public final BroadcastAdapter adapter;

    public SwipeStateListener2(BroadcastAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(SwipeLayout swipeLayout) {

    }

    @Override
    public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {

    }

    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float xVelocity, float yVelocity) {

    }

    @Override
    public void e(SwipeLayout swipeLayout) {

    }

    @Override
    public void f(SwipeLayout swipeLayout) {

    }

    @Override
    public void a(SwipeLayout swipeLayout) {
        this.adapter.swipeItemManager.a(swipeLayout);
    }
}
