/*
 * Holds a unit from ActivityInfoInventoryTypeEnum and an Integer value, both wrapped in k_2,
 * compared as a pair and hashed once, with the result cached.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoInventoryTypeEnum;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class InventoryTypeInput implements l_2 {
  public final k_2<ActivityInfoInventoryTypeEnum> unit;

  public final k_2<Integer> value;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * Neither wrapper is checked; each must be non-null, because equals and hashCode call methods on
   * both.
   */
  public InventoryTypeInput(k_2<ActivityInfoInventoryTypeEnum> unit, k_2<Integer> value) {
     this.unit =  unit ;
     this.value =  value ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InventoryTypeInput) {
      InventoryTypeInput that = (InventoryTypeInput) o;
      return this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      // The same multiply-then-XOR rounds as the other input types, so two instances with equal
      // parts get equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= unit.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }
}
