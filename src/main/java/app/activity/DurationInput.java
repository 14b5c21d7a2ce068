/*
 * Holds a unit from ActivityInfoDurationList and an Integer value, both in k_2 wrappers, compared
 * and hashed as a pair, with the hash cached after the first call.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoDurationList;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class DurationInput implements l_2 {
  public final k_2<ActivityInfoDurationList> unit;

  public final k_2<Integer> value;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * Neither wrapper is checked for null, and both are dereferenced by equals and hashCode.
   */
  public DurationInput(k_2<ActivityInfoDurationList> unit, k_2<Integer> value) {
     this.unit =  unit ;
     this.value =  value ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DurationInput) {
      DurationInput that = (DurationInput) o;
      return this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Once hashComputed is set the fields are not read again, so the stored hash reflects the
    // wrappers as they were on that first call.
    if (!hashComputed) {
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
