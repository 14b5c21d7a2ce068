/*
 * Holds a unit from ActivityInfoVolumeUnit and a Double value in k_2 wrappers; equals compares
 * both, and hashCode combines them once and caches the int.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoVolumeUnit;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class VolumeInput implements l_2 {
  public final k_2<ActivityInfoVolumeUnit> unit;

  public final k_2<Double> value;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * Neither reference is checked, but equals and hashCode require both to be non-null.
   */
  public VolumeInput(k_2<ActivityInfoVolumeUnit> unit, k_2<Double> value) {
     this.unit =  unit ;
     this.value =  value ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VolumeInput) {
      VolumeInput that = (VolumeInput) o;
      return this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      // The cache is filled on the first call, and later calls return it without reading the
      // wrappers again.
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
