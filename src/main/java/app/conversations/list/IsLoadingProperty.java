/*
 * Wraps the adapter's loading flag as a mutable Kotlin property reference. Get reads the isLoading
 * field directly, while set goes through setLoading on the bound adapter.
 */
package app.conversations.list;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class IsLoadingProperty extends MutablePropertyReference0Impl {
    public IsLoadingProperty(Object obj) {
        super(obj, ConversationsAdapter.class, "isLoading", "isLoading()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((ConversationsAdapter) this.receiver).isLoading);
    }

    @Override
    public void set(Object obj) {
        ((ConversationsAdapter) this.receiver).setLoading((Boolean) obj);
    }
}
