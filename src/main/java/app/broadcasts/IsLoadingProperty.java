/*
 * Bound Kotlin property reference named isLoading, with a boolean getter, over a BroadcastAdapter:
 * get boxes the adapter's i field and set forwards the Boolean to N.
 */
package app.broadcasts;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class IsLoadingProperty extends MutablePropertyReference0Impl {
    public IsLoadingProperty(Object obj) {
        super(obj, BroadcastAdapter.class, "isLoading", "isLoading()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((BroadcastAdapter) this.receiver).i);
    }

    @Override
    public void set(Object obj) {
        ((BroadcastAdapter) this.receiver).N((Boolean) obj);
    }
}
