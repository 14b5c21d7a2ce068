/*
 * Mutable property reference to TimelineViewModel.hasAllItems on a fixed receiver: get returns the
 * field, and set casts the value to Boolean and writes it back.
 */
package app.classroom.activities;

import com.privivio.poop.ui.timeline.TimelineViewModel;

import kotlin.jvm.internal.MutablePropertyReference0;

public final class HasAllItemsProperty extends MutablePropertyReference0 {
    public HasAllItemsProperty(Object receiver) {
        super(receiver, TimelineViewModel.class, "hasAllItems", "getHasAllItems$poop_release()Z", 0);
    }

    @Override
    public Object get() {
        return (Boolean) ((TimelineViewModel) this.receiver).hasAllItems;
    }

    @Override
    public void set(Object value) {
        ((TimelineViewModel) this.receiver).hasAllItems = (Boolean) value;
    }
}
