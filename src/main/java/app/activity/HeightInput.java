/*
 * Holds a unit from ActivityInfoHeightList and a Double value in k_2 wrappers, with equality over
 * both and a hash cached after the first call.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoHeightList;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class HeightInput implements l_2 {
  public final k_2<ActivityInfoHeightList> unit;

  public final k_2<Double> value;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * Both references are stored unchecked and must be non-null for equals and hashCode to work.
   */
  public HeightInput(k_2<ActivityInfoHeightList> unit, k_2<Double> value) {
     this.unit =  unit ;
     this.value =  value ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeightInput) {
      HeightInput that = (HeightInput) o;
      return this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal HeightInputs run the same steps on equal part hashes, so their hashes match, as the
    // equals contract requires.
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
