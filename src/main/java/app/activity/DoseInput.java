/*
 * Holds a dose unit and a Double value, each wrapped in k_2, with equality over both and a hash
 * that is computed once and then cached.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoDoseUnit;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class DoseInput implements l_2 {
  public final k_2<ActivityInfoDoseUnit> unit;

  public final k_2<Double> value;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * Both wrappers must be non-null, since equals and hashCode call methods on them without checks.
   */
  public DoseInput(k_2<ActivityInfoDoseUnit> unit, k_2<Double> value) {
     this.unit =  unit ;
     this.value =  value ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DoseInput) {
      DoseInput that = (DoseInput) o;
      return this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      // The multiply between the two XORs makes order count, so swapping the unit and value hashes
      // would change the result.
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
