/*
 * Kotlin mutable property reference to AlbumMediaAdapter.isLoading: get reads the receiver's field
 * directly, while set goes through setLoading and casts the value to Boolean.
 */
package app.brirorel;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class IsLoadingProperty extends MutablePropertyReference0Impl {
  public IsLoadingProperty(Object receiver) {
    super(receiver, AlbumMediaAdapter.class, "isLoading", "isLoading()Z", 0);
  }

  @Override
  public Object get() {
    return ((AlbumMediaAdapter) receiver).isLoading;
  }

  @Override
  public void set(Object value) {
    ((AlbumMediaAdapter) receiver).setLoading((Boolean) value);
  }
}
