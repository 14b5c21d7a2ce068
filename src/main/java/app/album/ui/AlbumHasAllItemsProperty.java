/*
 * Mutable property reference to AlbumViewModel.hasAllItems for one receiver: get reads the field
 * directly and set writes it after casting to Boolean, with no getter or setter logic in between.
 */
package app.album.ui;

import com.privivio.privivio.ui.album.AlbumViewModel;

import q.v.c.MutablePropertyReference0Impl;

public final class AlbumHasAllItemsProperty extends MutablePropertyReference0Impl {
    public AlbumHasAllItemsProperty(Object obj) {
        super(obj, AlbumViewModel.class, "hasAllItems", "getHasAllItems$app_release()Z", 0);
    }

    @Override
    public Object get() {
        return ((AlbumViewModel) this.receiver).hasAllItems;
    }

    @Override
    public void set(Object obj) {
        ((AlbumViewModel) this.receiver).hasAllItems = (Boolean) obj;
    }
}
