/*
 * Property reference to TimelineAdapter.isLoading: get reads the field directly, but set goes
 * through setLoading, so that setter's work runs on every write.
 */
package app.classroom.activities;

import kotlin.jvm.internal.MutablePropertyReference0;

public final class IsLoadingProperty extends MutablePropertyReference0 {
    public IsLoadingProperty(Object receiver) {
        super(receiver, TimelineAdapter.class, "isLoading", "isLoading()Z", 0);
    }

    @Override
    public Object get() {
        return (Boolean) ((TimelineAdapter) this.receiver).isLoading;
    }

    @Override
    public void set(Object value) {
        ((TimelineAdapter) this.receiver).setLoading((Boolean) value);
    }
}
