/*
 * Holds one scheduled-medicine record as ten final wrapped values, set once in the constructor.
 * Equality compares every field, and the hash code is built from the same ten fields in the same
 * order and cached after the first call.
 */
package app.activity;

import com.privivio.poop.type.ActivityInfoMedicine;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

import java.util.Date;
import java.util.List;

public final class ScheduledMedicine implements l_2 {
  public final k_2<ActivityInfoMedicine> activityInfo;

  public final k_2<DoseInput> patientRef;

  public final k_2<String> title;

  public final k_2<DurationInput> scheduleTime;

  public final k_2<FrequencyInput> frequency;

  public final k_2<String> notes;

  public final k_2<List<String>> tags;

  public final k_2<VolumeInput> duration;

  public final k_2<Date> createdAt;

  public final k_2<Date> updatedAt;

  private volatile transient boolean $hashCode$Mutable = true;

  private volatile transient int $hashCode$;

  /**
   * Nothing here checks for null, yet equals and hashCode call methods on every field, so each
   * argument must be non-null. The parameter order differs from the field order, so match
   * arguments by name.
   */
  public ScheduledMedicine(k_2<DoseInput> patientRef,
          k_2<DurationInput> scheduleTime, k_2<Date> createdAt,
          k_2<FrequencyInput> frequency, k_2<ActivityInfoMedicine> activityInfo,
          k_2<String> title, k_2<String> notes, k_2<Date> updatedAt,
          k_2<List<String>> tags, k_2<VolumeInput> duration) {
    this.patientRef = patientRef;
    this.scheduleTime = scheduleTime;
    this.createdAt = createdAt;
    this.frequency = frequency;
    this.activityInfo = activityInfo;
    this.title = title;
    this.notes = notes;
    this.updatedAt = updatedAt;
    this.tags = tags;
    this.duration = duration;
    
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ScheduledMedicine)) {
      return false;
    }
    ScheduledMedicine that = (ScheduledMedicine) obj;
    // Two instances are equal only when all ten fields are equal pairwise, and the && chain stops
    // at the first mismatch.
    return this.patientRef.equals(that.patientRef) &&
    this.scheduleTime.equals(that.scheduleTime) &&
    this.createdAt.equals(that.createdAt) &&
    this.frequency.equals(that.frequency) &&
    this.activityInfo.equals(that.activityInfo) &&
    this.title.equals(that.title) &&
    this.notes.equals(that.notes) &&
    this.updatedAt.equals(that.updatedAt) &&
    this.tags.equals(that.tags) &&
    this.duration.equals(that.duration);
    
  }

  public int hashCode() {
    // The hash is computed once, so field hash codes must not change afterwards. Example: after
    // the first step h is 1000003 XOR patientRef's hash, and each later field multiplies by
    // 1000003 and then XORs in its own hash, with int overflow wrapping.
    if ($hashCode$Mutable) {
      int h = 1;
      h *= 1000003;
      h ^= patientRef.hashCode();
      h *= 1000003;
      h ^= scheduleTime.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      h *= 1000003;
      h ^= frequency.hashCode();
      h *= 1000003;
      h ^= activityInfo.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= notes.hashCode();
      h *= 1000003;
      h ^= updatedAt.hashCode();
      h *= 1000003;
      h ^= tags.hashCode();
      h *= 1000003;
      h ^= duration.hashCode();
      // The hash is stored before the volatile flag is cleared, so a thread that reads false also
      // sees the stored value.
      $hashCode$ = h;
      $hashCode$Mutable = false;
    }
    return $hashCode$;
  }
}
