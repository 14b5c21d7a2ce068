/*
 * Holds a unit from ActivityInfoWeightList and a Double value in k_2 wrappers, with equality over
 * both and a hash cached after the first call.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoWeightList;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class WeightInput implements l_2 {
  public final k_2<ActivityInfoWeightList> unit;

  public final k_2<Double> value;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * Both wrappers are kept as given and must be non-null, since equals and hashCode call methods
   * on them.
   */
  public WeightInput(k_2<ActivityInfoWeightList> unit, k_2<Double> value) {
     this.unit =  unit ;
     this.value =  value ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeightInput) {
      WeightInput that = (WeightInput) o;
      return this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      // Starting from 1, the first round gives 1000003, and unit's hash is XORed into that before
      // value's round.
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
