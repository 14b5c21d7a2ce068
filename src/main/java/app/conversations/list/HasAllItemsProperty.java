/*
 * Exposes the view model's end-reached flag as a mutable Kotlin property reference named
 * hasAllItems. Reading or writing the reference reads or sets that flag on the bound view model.
 */
package app.conversations.list;

import com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HasAllItemsProperty extends MutablePropertyReference0Impl {
    public HasAllItemsProperty(Object obj) {
        super(obj, AllConversationsViewModel.class, "hasAllItems", "getHasAllItems$app_release()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((AllConversationsViewModel) this.receiver).getEndReached());
    }

    @Override
    public void set(Object obj) {
        ((AllConversationsViewModel) this.receiver).setEndReached(((Boolean) obj).booleanValue());
    }
}
