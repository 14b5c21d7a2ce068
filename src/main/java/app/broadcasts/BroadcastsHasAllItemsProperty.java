/*
 * Mutable property reference to BroadcastsViewModel.hasAllItems for one receiver: get reads the
 * field directly and set writes it after casting to Boolean, with no getter or setter logic in
 * between.
 */
package app.broadcasts;

import com.privivio.privivio.ui.broadcasts.BroadcastsViewModel;

import q.v.c.MutablePropertyReference0Impl;

public final class BroadcastsHasAllItemsProperty extends MutablePropertyReference0Impl {
    public BroadcastsHasAllItemsProperty(Object obj) {
        super(obj, BroadcastsViewModel.class, "hasAllItems", "getHasAllItems$app_release()Z", 0);
    }

    @Override
    public Object get() {
        return ((BroadcastsViewModel) this.receiver).hasAllItems;
    }

    @Override
    public void set(Object obj) {
        ((BroadcastsViewModel) this.receiver).hasAllItems = (Boolean) obj;
    }
}
