/*
 * Immutable value object holding twenty optional activity attributes, each in its own k_2 wrapper,
 * with value-based equality. ActivityInfoWriter reads each wrapper's b flag and a value to build
 * the outgoing payload. A field added here must also go into the constructor, equals, hashCode and
 * that writer to take part in comparison and output. The hash is computed on first request and
 * cached in two volatile fields.
 */
package app.activity;

import b.d.a.a.k_2;

import com.privivio.poop.type.ActivityInfoColor;
import com.privivio.poop.type.ActivityInfoFeedType;
import com.privivio.poop.type.ActivityInfoMedicine;
import com.privivio.poop.type.ActivityInfoSide;
import com.privivio.poop.type.ActivityInfoTexture;

import java.util.Date;
import java.util.List;

/**
 * Every field is final and set only in the constructor, so the references the cached hash was
 * built from are never reassigned.
 */
public final class ActivityInfo implements b.d.a.a.l_2 {
   public final k_2<ActivityInfoColor> color;

   public final k_2<DoseInput> dose;

   public final k_2<Integer> doseCount;

   public final k_2<DurationInput> duration;

   public final k_2<Date> endDate;

   public final k_2<ActivityInfoFeedType> feedType;

   public final k_2<String> foodServings;

   public final k_2<FrequencyInput> frequency;

   public final k_2<HeightInput> height;

   public final k_2<InventoryTypeInput> inventory;

   public final k_2<ActivityInfoMedicine> medicineType;

   public final k_2<String> name;

   public final k_2<String> purpose;

   public final k_2<ActivityInfoSide> side;

   public final k_2<Date> startDate;

   public final k_2<TemperatureInput> temperature;

   public final k_2<ActivityInfoTexture> texture;

   public final k_2<List<String>> times;

   public final k_2<VolumeInput> volume;

   public final k_2<WeightInput> weight;

   /**
    * Holds the result of hashCode() and means something only once hashCodeMemoized is true; being
    * transient, a deserialized copy starts at 0 and false and recomputes.
    */
   public volatile transient int hashCode;

   public volatile transient boolean hashCodeMemoized;

   /**
    * Stores the twenty wrappers as given, with no copying and no null checks; equals and hashCode
    * call methods on every field, so each argument needs to be a wrapper rather than null.
    */
   public ActivityInfo(k_2<ActivityInfoColor> color, k_2<DoseInput> dose, k_2<Integer> doseCount, k_2<DurationInput> duration, k_2<Date> endDate, k_2<ActivityInfoFeedType> feedType, k_2<String> foodServings, k_2<FrequencyInput> frequency, k_2<HeightInput> height, k_2<InventoryTypeInput> inventory, k_2<ActivityInfoMedicine> medicineType, k_2<String> name, k_2<String> purpose, k_2<ActivityInfoSide> side, k_2<Date> startDate, k_2<TemperatureInput> temperature, k_2<ActivityInfoTexture> texture, k_2<List<String>> times, k_2<VolumeInput> volume, k_2<WeightInput> weight) {
    this.color = color;
    this.dose = dose;
    this.doseCount = doseCount;
    this.duration = duration;
    this.endDate = endDate;
    this.feedType = feedType;
    this.foodServings = foodServings;
    this.frequency = frequency;
    this.height = height;
    this.inventory = inventory;
    this.medicineType = medicineType;
    this.name = name;
    this.purpose = purpose;
    this.side = side;
    this.startDate = startDate;
    this.temperature = temperature;
    this.texture = texture;
    this.times = times;
    this.volume = volume;
    this.weight = weight;
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(o instanceof ActivityInfo) {
      ActivityInfo that = (ActivityInfo) o;
      // Fields are compared in declaration order and && stops at the first mismatch, so two infos
      // are equal only when all twenty wrappers are equal by their own equals.
      return (this.color.equals(that.color))
       && (this.dose.equals(that.dose))
       && (this.doseCount.equals(that.doseCount))
       && (this.duration.equals(that.duration))
       && (this.endDate.equals(that.endDate))
       && (this.feedType.equals(that.feedType))
       && (this.foodServings.equals(that.foodServings))
       && (this.frequency.equals(that.frequency))
       && (this.height.equals(that.height))
       && (this.inventory.equals(that.inventory))
       && (this.medicineType.equals(that.medicineType))
       && (this.name.equals(that.name))
       && (this.purpose.equals(that.purpose))
       && (this.side.equals(that.side))
       && (this.startDate.equals(that.startDate))
       && (this.temperature.equals(that.temperature))
       && (this.texture.equals(that.texture))
       && (this.times.equals(that.times))
       && (this.volume.equals(that.volume))
       && (this.weight.equals(that.weight));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if(!hashCodeMemoized) {
      // Each round multiplies the running value by 1000003 and XORs in the next field's hash, so
      // field order changes the result: starting from 1, the first round gives 1000003 ^
      // color.hashCode(). int overflow wraps silently and only mixes the bits further.
      int h = 1;
      h *= 1000003;
      h ^= color.hashCode();
      h *= 1000003;
      h ^= dose.hashCode();
      h *= 1000003;
      h ^= doseCount.hashCode();
      h *= 1000003;
      h ^= duration.hashCode();
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= feedType.hashCode();
      h *= 1000003;
      h ^= foodServings.hashCode();
      h *= 1000003;
      h ^= frequency.hashCode();
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= inventory.hashCode();
      h *= 1000003;
      h ^= medicineType.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= purpose.hashCode();
      h *= 1000003;
      h ^= side.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= temperature.hashCode();
      h *= 1000003;
      h ^= texture.hashCode();
      h *= 1000003;
      h ^= times.hashCode();
      h *= 1000003;
      h ^= volume.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      // The value is stored before the flag is set; both are volatile, so a thread that sees
      // hashCodeMemoized true also sees the finished hashCode, and two threads racing here both
      // just compute and store it.
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }
}
