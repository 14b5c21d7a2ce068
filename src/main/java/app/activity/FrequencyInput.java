/*
 * Holds a unit from ActivityInfoFrequencyList and an Integer value, each wrapped in k_2, with
 * equality over both and a hash that is built once and then cached.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoFrequencyList;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class FrequencyInput implements l_2 {
  public final k_2<ActivityInfoFrequencyList> unit;

  public final k_2<Integer> value;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * No null checks are made; both wrappers must be non-null, because equals and hashCode call
   * methods on each.
   */
  public FrequencyInput(k_2<ActivityInfoFrequencyList> unit, k_2<Integer> value) {
     this.unit =  unit ;
     this.value =  value ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FrequencyInput) {
      FrequencyInput that = (FrequencyInput) o;
      return this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      // The int kept in hashCache stays the same even if the objects inside the wrappers change
      // later.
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
