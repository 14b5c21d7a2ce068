/*
 * Property reference to the adapter's isLoading: reads go straight to the field, while writes go
 * through setLoading so any logic there runs.
 */
package app.album.ui;

import q.v.c.MutablePropertyReference0Impl;

public final class IsLoadingProperty extends MutablePropertyReference0Impl {
    public IsLoadingProperty(Object obj) {
        super(obj, AlbumMediaAdapter.class, "isLoading", "isLoading()Z", 0);
    }

    @Override
    public Object get() {
        return ((AlbumMediaAdapter) this.receiver).isLoading;
    }

    @Override
    public void set(Object obj) {
        ((AlbumMediaAdapter) this.receiver).setLoading((Boolean) obj);
    }
}
