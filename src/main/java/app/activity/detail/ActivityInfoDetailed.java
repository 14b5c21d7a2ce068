/*
 * Builds a fixed snapshot of one activity's details from an ActivitiesQuery.ActivityInfo. The
 * constructor reads each optional part of the source. It turns color, feed type, medicine, side,
 * texture and inventory type into their UI types through ActivityUtils. It pairs each measured
 * value (dose, duration, frequency, height, temperature, volume, weight, inventory) with its unit,
 * and puts in a fallback unit when the source gives none. A null source gives an instance with
 * every field null, and equals, hashCode and toString cover all seventeen fields.
 */
package app.activity.detail;

import app.activities.ActivitiesQuery.ActivityInfo;
import app.activities.ActivitiesQuery.Dose;
import app.activities.ActivitiesQuery.Duration;
import app.activities.ActivitiesQuery.Frequency;
import app.activities.ActivitiesQuery.Height;
import app.activities.ActivitiesQuery.Inventory;
import app.activities.ActivitiesQuery.Temperature;
import app.activities.ActivitiesQuery.Volume;
import app.activities.ActivitiesQuery.Weight;
import app.activities.ActivityUtils;

import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoDurationList;
import com.privivio.poop.type.ActivityInfoFrequencyList;
import com.privivio.poop.type.ActivityInfoHeightList;
import com.privivio.poop.type.ActivityInfoInventoryTypeEnum;
import com.privivio.poop.type.ActivityInfoTemperatureUnit;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.type.ActivityInfoWeightList;
import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivityInfoFeedType;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivityInfoMedicine;
import com.privivio.poop.ui.create.ActivityInfoSide;
import com.privivio.poop.ui.create.ActivityInfoTexture;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set once in the constructor; each is null when the source ActivityInfo,
 * or the matching part of it, is null.
 */
public final class ActivityInfoDetailed {
  /**
   * UI color made from the source color by ActivityUtils.toUiColor; null when the source has no
   * color.
   */
  public final ActivityInfoColor color;

  /**
   * Dose amount and unit: when a Dose is present the unit falls back to
   * ActivityInfoDoseUnit.$UNKNOWN, while the amount is kept as given and may itself be null.
   */
  public final Pair<Double, ActivityInfoDoseUnit> dose;

  /**
   * Copied straight from the source with no conversion or default.
   */
  public final Integer doseCount;

  /**
   * Duration length (Integer) and unit, with ActivityInfoDurationList.$UNKNOWN in place of a
   * missing unit.
   */
  public final Pair<Integer, ActivityInfoDurationList> duration;

  /**
   * UI feed type from ActivityUtils.toUiFeedType; null when the source has none.
   */
  public final ActivityInfoFeedType feedType;

  /**
   * Kept as the raw source string; no parsing or trimming happens here.
   */
  public final String foodServings;

  /**
   * Frequency count (Integer) and unit, with ActivityInfoFrequencyList.$UNKNOWN in place of a
   * missing unit.
   */
  public final Pair<Integer, ActivityInfoFrequencyList> frequency;

  /**
   * Height value (Double) and unit, with ActivityInfoHeightList.$UNKNOWN in place of a missing
   * unit.
   */
  public final Pair<Double, ActivityInfoHeightList> height;

  /**
   * Filled from the source's medicineType field, not a field named medicine, through
   * ActivityUtils.toUiMedicine.
   */
  public final ActivityInfoMedicine medicine;

  public final String name;

  public final String purpose;

  /**
   * UI side from ActivityUtils.toUiSide; null when the source has none.
   */
  public final ActivityInfoSide side;

  /**
   * Temperature value (Double) and unit, with ActivityInfoTemperatureUnit.$UNKNOWN in place of a
   * missing unit.
   */
  public final Pair<Double, ActivityInfoTemperatureUnit> temperature;

  /**
   * UI texture from ActivityUtils.toUiTexture; null when the source has none.
   */
  public final ActivityInfoTexture texture;

  /**
   * Volume value (Double) and unit, with ActivityInfoVolumeUnit.$UNKNOWN in place of a missing
   * unit.
   */
  public final Pair<Double, ActivityInfoVolumeUnit> volume;

  /**
   * Weight value (Double) and unit, with ActivityInfoWeightList.$UNKNOWN in place of a missing
   * unit.
   */
  public final Pair<Double, ActivityInfoWeightList> weight;

  /**
   * Inventory count and UI inventory type; unlike the other pairs, a missing or unconvertible type
   * falls back to ActivityInfoInventory.DIAPERS rather than an $UNKNOWN value.
   */
  public final Pair<Integer, ActivityInfoInventory> inventory;

  /**
   * Accepts a null activityInfo without throwing: every read is guarded, so a null argument leaves
   * all seventeen fields null. Results go into locals first and are assigned to the final fields
   * together at the end, so a throw from an ActivityUtils conversion leaves no half-built object.
   */
  public ActivityInfoDetailed(ActivityInfo activityInfo) {
    ActivityInfoColor activityInfoColor;
    com.privivio.poop.type.ActivityInfoColor activityInfoColor2;
    Pair<Double, ActivityInfoDoseUnit> pair;
    Double d;
    ActivityInfoDoseUnit activityInfoDoseUnit;
    Dose dose2;
    Integer num;
    Duration duration2;
    Pair<Integer, ActivityInfoDurationList> pair2;
    ActivityInfoDurationList activityInfoDurationList;
    ActivityInfoFeedType activityInfoFeedType;
    com.privivio.poop.type.ActivityInfoFeedType activityInfoFeedType2;
    Frequency frequency2;
    Pair<Integer, ActivityInfoFrequencyList> pair3;
    ActivityInfoFrequencyList activityInfoFrequencyList;
    Height height2;
    Pair<Double, ActivityInfoHeightList> pair4;
    Double d2;
    ActivityInfoHeightList activityInfoHeightList;
    ActivityInfoMedicine activityInfoMedicine;
    com.privivio.poop.type.ActivityInfoMedicine activityInfoMedicine2;
    ActivityInfoSide activityInfoSide;
    com.privivio.poop.type.ActivityInfoSide activityInfoSide2;
    Temperature temperature2;
    Pair<Double, ActivityInfoTemperatureUnit> pair5;
    Double d3;
    ActivityInfoTemperatureUnit activityInfoTemperatureUnit;
    ActivityInfoTexture activityInfoTexture;
    com.privivio.poop.type.ActivityInfoTexture activityInfoTexture2;
    Volume volume2;
    Pair<Double, ActivityInfoVolumeUnit> pair6;
    Double d4;
    ActivityInfoVolumeUnit activityInfoVolumeUnit;
    Weight weight2;
    Pair<Double, ActivityInfoWeightList> pair7;
    Double d5;
    ActivityInfoWeightList activityInfoWeightList;
    Inventory inventory2;
    Pair<Integer, ActivityInfoInventory> pair8;
    ActivityInfoInventory activityInfoInventory;
    // Each converted field takes two steps: fetch the part from activityInfo (null if activityInfo
    // is null), then convert it only when that part is non-null, so the ActivityUtils mappers
    // never receive null.
    if (activityInfo == null) {
      activityInfoColor2 = null;
    } else {
      activityInfoColor2 = activityInfo.color;
    }
    if (activityInfoColor2 != null) {
      activityInfoColor = ActivityUtils.toUiColor(activityInfoColor2);
    } else {
      activityInfoColor = null;
    }
    if (activityInfo == null) {
      dose2 = null;
    } else {
      dose2 = activityInfo.dose;
    }
    // A present Dose always yields a Pair even when its amount is null; only the unit gets a
    // default. Example: Dose(value=2.5, unit=null) gives Pair(2.5, $UNKNOWN), while a missing Dose
    // gives null rather than a Pair.
    if (dose2 == null) {
      pair = null;
    } else {
      d = dose2.value;
      ActivityInfoDoseUnit unit = dose2.unit;
      if (unit == null) {
        activityInfoDoseUnit = ActivityInfoDoseUnit.$UNKNOWN;
      } else {
        activityInfoDoseUnit = unit;
      }
      // Checks the Pair's unit against null; with the substitution just above, it can fail only if
      // the source unit and $UNKNOWN are both null.
      Intrinsics.checkNotNullExpressionValue(activityInfoDoseUnit, "unit() ?: ActivityInfoDoseUnit.`$UNKNOWN`");
      pair = new Pair<>(d, activityInfoDoseUnit);
    }
    if (activityInfo == null) {
      num = null;
    } else {
      num = activityInfo.doseCount;
    }
    if (activityInfo == null) {
      duration2 = null;
    } else {
      duration2 = activityInfo.duration;
    }
    // Duration, frequency, height, temperature, volume and weight repeat the dose pattern below;
    // only the value type (Integer or Double) and the unit enum change.
    if (duration2 == null) {
      pair2 = null;
    } else {
      Integer num2 = duration2.value;
      ActivityInfoDurationList unit2 = duration2.unit;
      if (unit2 == null) {
        activityInfoDurationList = ActivityInfoDurationList.$UNKNOWN;
      } else {
        activityInfoDurationList = unit2;
      }
      Intrinsics.checkNotNullExpressionValue(activityInfoDurationList, "unit() ?: ActivityInfoDurationList.`$UNKNOWN`");
      pair2 = new Pair<>(num2, activityInfoDurationList);
    }
    if (activityInfo == null) {
      activityInfoFeedType2 = null;
    } else {
      activityInfoFeedType2 = activityInfo.feedType;
    }
    if (activityInfoFeedType2 != null) {
      activityInfoFeedType = ActivityUtils.toUiFeedType(activityInfoFeedType2);
    } else {
      activityInfoFeedType = null;
    }
    // foodServings, name and purpose need no conversion, so each is read inline behind a single
    // null check on activityInfo.
    String str = activityInfo == null ? null : activityInfo.foodServings;
    if (activityInfo == null) {
      frequency2 = null;
    } else {
      frequency2 = activityInfo.frequency;
    }
    if (frequency2 == null) {
      pair3 = null;
    } else {
      Integer num3 = frequency2.value;
      ActivityInfoFrequencyList unit3 = frequency2.unit;
      if (unit3 == null) {
        activityInfoFrequencyList = ActivityInfoFrequencyList.$UNKNOWN;
      } else {
        activityInfoFrequencyList = unit3;
      }
      Intrinsics.checkNotNullExpressionValue(activityInfoFrequencyList, "unit() ?: ActivityInfoFrequencyList.`$UNKNOWN`");
      pair3 = new Pair<>(num3, activityInfoFrequencyList);
    }
    if (activityInfo == null) {
      height2 = null;
    } else {
      height2 = activityInfo.height;
    }
    if (height2 == null) {
      pair4 = null;
    } else {
      d2 = height2.value;
      ActivityInfoHeightList unit4 = height2.unit;
      if (unit4 == null) {
        activityInfoHeightList = ActivityInfoHeightList.$UNKNOWN;
      } else {
        activityInfoHeightList = unit4;
      }
      Intrinsics.checkNotNullExpressionValue(activityInfoHeightList, "unit() ?: ActivityInfoHeightList.`$UNKNOWN`");
      pair4 = new Pair<>(d2, activityInfoHeightList);
    }
    if (activityInfo == null) {
      activityInfoMedicine2 = null;
    } else {
      activityInfoMedicine2 = activityInfo.medicineType;
    }
    if (activityInfoMedicine2 != null) {
      activityInfoMedicine = ActivityUtils.toUiMedicine(activityInfoMedicine2);
    } else {
      activityInfoMedicine = null;
    }
    String str2 = activityInfo == null ? null : activityInfo.name;
    String str3 = activityInfo == null ? null : activityInfo.purpose;
    if (activityInfo == null) {
      activityInfoSide2 = null;
    } else {
      activityInfoSide2 = activityInfo.side;
    }
    if (activityInfoSide2 != null) {
      activityInfoSide = ActivityUtils.toUiSide(activityInfoSide2);
    } else {
      activityInfoSide = null;
    }
    if (activityInfo == null) {
      temperature2 = null;
    } else {
      temperature2 = activityInfo.temperature;
    }
    if (temperature2 == null) {
      pair5 = null;
    } else {
      d3 = temperature2.value;
      ActivityInfoTemperatureUnit unit5 = temperature2.unit;
      if (unit5 == null) {
        activityInfoTemperatureUnit = ActivityInfoTemperatureUnit.$UNKNOWN;
      } else {
        activityInfoTemperatureUnit = unit5;
      }
      Intrinsics.checkNotNullExpressionValue(activityInfoTemperatureUnit, "unit() ?: ActivityInfoTemperatureUnit.`$UNKNOWN`");
      pair5 = new Pair<>(d3, activityInfoTemperatureUnit);
    }
    if (activityInfo == null) {
      activityInfoTexture2 = null;
    } else {
      activityInfoTexture2 = activityInfo.texture;
    }
    if (activityInfoTexture2 != null) {
      activityInfoTexture = ActivityUtils.toUiTexture(activityInfoTexture2);
    } else {
      activityInfoTexture = null;
    }
    if (activityInfo == null) {
      volume2 = null;
    } else {
      volume2 = activityInfo.volume;
    }
    if (volume2 == null) {
      pair6 = null;
    } else {
      d4 = volume2.value;
      ActivityInfoVolumeUnit unit6 = volume2.unit;
      if (unit6 == null) {
        activityInfoVolumeUnit = ActivityInfoVolumeUnit.$UNKNOWN;
      } else {
        activityInfoVolumeUnit = unit6;
      }
      Intrinsics.checkNotNullExpressionValue(activityInfoVolumeUnit, "unit() ?: ActivityInfoVolumeUnit.`$UNKNOWN`");
      pair6 = new Pair<>(d4, activityInfoVolumeUnit);
    }
    if (activityInfo == null) {
      weight2 = null;
    } else {
      weight2 = activityInfo.weight;
    }
    if (weight2 == null) {
      pair7 = null;
    } else {
      d5 = weight2.value;
      ActivityInfoWeightList unit7 = weight2.unit;
      if (unit7 == null) {
        activityInfoWeightList = ActivityInfoWeightList.$UNKNOWN;
      } else {
        activityInfoWeightList = unit7;
      }
      Intrinsics.checkNotNullExpressionValue(activityInfoWeightList, "unit() ?: ActivityInfoWeightList.`$UNKNOWN`");
      pair7 = new Pair<>(d5, activityInfoWeightList);
    }
    if (activityInfo == null) {
      inventory2 = null;
    } else {
      inventory2 = activityInfo.inventory;
    }
    // Inventory departs from the unit-pair pattern: the source type is first mapped to the UI
    // inventory type, and any null along the way ends in DIAPERS.
    if (inventory2 == null) {
      pair8 = null;
    } else {
      Integer num4 = inventory2.value;
      ActivityInfoInventoryTypeEnum unit8 = inventory2.unit;
      // A null source type skips toUiInventory entirely and falls through to the DIAPERS default
      // below.
      if (unit8 == null) {
        activityInfoInventory = null;
      } else {
        activityInfoInventory = ActivityUtils.toUiInventory(unit8);
      }
      // Also covers toUiInventory returning null, so a present Inventory never gets a null type.
      // Example: Inventory(value=3, unit=null) gives Pair(3, DIAPERS).
      if (activityInfoInventory == null) {
        activityInfoInventory = ActivityInfoInventory.DIAPERS;
      }
      pair8 = new Pair<>(num4, activityInfoInventory);
    }
    this.color = activityInfoColor;
    this.dose = pair;
    this.doseCount = num;
    this.duration = pair2;
    this.feedType = activityInfoFeedType;
    this.foodServings = str;
    this.frequency = pair3;
    this.height = pair4;
    this.medicine = activityInfoMedicine;
    this.name = str2;
    this.purpose = str3;
    this.side = activityInfoSide;
    this.temperature = pair5;
    this.texture = activityInfoTexture;
    this.volume = pair6;
    this.weight = pair7;
    this.inventory = pair8;
  }

  /**
   * Compares all seventeen fields in declaration order and stops at the first difference. The
   * UI-converted fields (color, feedType, medicine, side, texture) are compared by identity.
   * Numbers, strings and pairs go through Intrinsics.areEqual, which counts two nulls as equal. A
   * pair matches only if both its value and its unit match, so Pair(2.5, $UNKNOWN) differs from
   * 2.5 with a known unit.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ActivityInfoDetailed)) {
      return false;
    }
    ActivityInfoDetailed activityInfoDetailed = (ActivityInfoDetailed) obj;
    if (this.color != activityInfoDetailed.color) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dose, activityInfoDetailed.dose)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.doseCount, activityInfoDetailed.doseCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.duration, activityInfoDetailed.duration)) {
      return false;
    }
    if (this.feedType != activityInfoDetailed.feedType) {
      return false;
    }
    if (!Intrinsics.areEqual(this.foodServings, activityInfoDetailed.foodServings)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.frequency, activityInfoDetailed.frequency)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.height, activityInfoDetailed.height)) {
      return false;
    }
    if (this.medicine != activityInfoDetailed.medicine) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, activityInfoDetailed.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.purpose, activityInfoDetailed.purpose)) {
      return false;
    }
    if (this.side != activityInfoDetailed.side) {
      return false;
    }
    if (!Intrinsics.areEqual(this.temperature, activityInfoDetailed.temperature)) {
      return false;
    }
    if (this.texture != activityInfoDetailed.texture) {
      return false;
    }
    if (!Intrinsics.areEqual(this.volume, activityInfoDetailed.volume)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.weight, activityInfoDetailed.weight)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.inventory, activityInfoDetailed.inventory)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order as h = (h + fieldHash) * 31, then adds the last field
   * without a final multiply; a null field adds 0 and int arithmetic wraps on overflow. Example:
   * an instance whose only non-null field is inventory hashes to inventory.hashCode(), because
   * every earlier step is 0 * 31. It uses the same fields as equals, so equal instances hash
   * equally.
   */
  @Override
  public int hashCode() {
    // Stays 0 unless inventory is non-null, matching the null-as-zero rule of the other fields.
    int i = 0;
    ActivityInfoColor activityInfoColor = this.color;
    int hashCode = ((activityInfoColor == null ? 0 : activityInfoColor.hashCode()) + 0) * 31;
    Pair<Double, ActivityInfoDoseUnit> pair0 = this.dose;
    int i2 = (hashCode + (pair0 == null ? 0 : pair0.hashCode())) * 31;
    Integer num = this.doseCount;
    int hashCode2 = (i2 + (num == null ? 0 : num.hashCode())) * 31;
    Pair<Integer, ActivityInfoDurationList> pair = this.duration;
    int hashCode3 = (hashCode2 + (pair == null ? 0 : pair.hashCode())) * 31;
    ActivityInfoFeedType activityInfoFeedType = this.feedType;
    int hashCode4 = (hashCode3 + (activityInfoFeedType == null ? 0 : activityInfoFeedType.hashCode())) * 31;
    String str = this.foodServings;
    int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
    Pair<Integer, ActivityInfoFrequencyList> pair2 = this.frequency;
    int hashCode6 = (hashCode5 + (pair2 == null ? 0 : pair2.hashCode())) * 31;
    Pair<Double, ActivityInfoHeightList> pair3 = this.height;
    int hashCode7 = (hashCode6 + (pair3 == null ? 0 : pair3.hashCode())) * 31;
    ActivityInfoMedicine activityInfoMedicine = this.medicine;
    int hashCode8 = (hashCode7 + (activityInfoMedicine == null ? 0 : activityInfoMedicine.hashCode())) * 31;
    String str2 = this.name;
    int hashCode9 = (hashCode8 + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.purpose;
    int hashCode10 = (hashCode9 + (str3 == null ? 0 : str3.hashCode())) * 31;
    ActivityInfoSide activityInfoSide = this.side;
    int hashCode11 = (hashCode10 + (activityInfoSide == null ? 0 : activityInfoSide.hashCode())) * 31;
    Pair<Double, ActivityInfoTemperatureUnit> pair4 = this.temperature;
    int hashCode12 = (hashCode11 + (pair4 == null ? 0 : pair4.hashCode())) * 31;
    ActivityInfoTexture activityInfoTexture = this.texture;
    int hashCode13 = (hashCode12 + (activityInfoTexture == null ? 0 : activityInfoTexture.hashCode())) * 31;
    Pair<Double, ActivityInfoVolumeUnit> pair5 = this.volume;
    int hashCode14 = (hashCode13 + (pair5 == null ? 0 : pair5.hashCode())) * 31;
    Pair<Double, ActivityInfoWeightList> pair6 = this.weight;
    int hashCode15 = (hashCode14 + (pair6 == null ? 0 : pair6.hashCode())) * 31;
    Pair<Integer, ActivityInfoInventory> pair7 = this.inventory;
    if (pair7 != null) {
      i = pair7.hashCode();
    }
    return hashCode15 + i;
  }

  /**
   * Produces ActivityInfoDetailed(color=..., ..., inventory=...) with the fields in declaration
   * order; null fields print as "null", and the medicine field is printed under the label
   * medicineType.
   */
  @Override
  public String toString() {
    StringBuilder append = new StringBuilder().append("ActivityInfoDetailed(color=").append(this.color).append(", dose=").append(this.dose).append(", doseCount=");
    StringBuilder sb = new StringBuilder();
    // The separate StringBuilders only build small fragments that are appended to the main
    // builder, giving the same text as one continuous chain.
    StringBuilder append2 = append.append(sb.append(this.doseCount).append(", duration=").toString()).append(this.duration).append(", feedType=").append(this.feedType).append(", foodServings=");
    StringBuilder sb2 = new StringBuilder();
    StringBuilder append3 = append2.append(sb2.append(this.foodServings).append(", frequency=").toString()).append(this.frequency).append(", height=").append(this.height).append(", medicineType=");
    StringBuilder sb3 = new StringBuilder();
    StringBuilder append4 = append3.append(sb3.append(this.medicine).append(", name=").toString());
    StringBuilder sb4 = new StringBuilder();
    StringBuilder append5 = append4.append(sb4.append(this.name).append(", purpose=").toString());
    StringBuilder sb5 = new StringBuilder();
    StringBuilder append6 = append5.append(sb5.append(this.purpose).append(", side=").toString()).append(this.side).append(", temperature=").append(this.temperature).append(", texture=").append(this.texture).append(", volume=").append(this.volume).append(", weight=").append(this.weight).append(", inventory=").append(this.inventory).append(')');
    return append6.toString();
  }
}
