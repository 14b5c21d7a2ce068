/*
 * Kotlin property reference for the view model's hasAllItems, backed by the receiver's last-page
 * flag: get returns isLastPage.
 */
package app.brirorel;

import com.privivio.privivio.ui.brirorel.BriroRelViewModel;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HasAllItemsProperty extends MutablePropertyReference0Impl {
    public HasAllItemsProperty(Object obj) {
        super(obj, BriroRelViewModel.class, "hasAllItems", "getHasAllItems$app_release()Z", 0);
    }

    @Override
    public Object get() {
        return ((BriroRelViewModel) this.receiver).isLastPage();
    }

    /**
     * set casts its argument to Boolean, so any other type throws ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((BriroRelViewModel) this.receiver).setLastPage((Boolean) obj);
    }
}
