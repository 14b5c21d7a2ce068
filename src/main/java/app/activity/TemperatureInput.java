/*
 * Holds a unit from ActivityInfoTemperatureUnit and a Double value, each in a k_2 wrapper, with
 * equality over both and a hash computed once and then cached.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoTemperatureUnit;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class TemperatureInput implements l_2 {
  public final k_2<ActivityInfoTemperatureUnit> unit;

  public final k_2<Double> value;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * Both wrappers are stored unchecked and must be non-null, since equals and hashCode dereference
   * them.
   */
  public TemperatureInput(k_2<ActivityInfoTemperatureUnit> unit, k_2<Double> value) {
     this.unit =  unit ;
     this.value =  value ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TemperatureInput) {
      TemperatureInput that = (TemperatureInput) o;
      return this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      // The two rounds run in field order, unit first, so the result depends on which hash goes in
      // first.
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
