/*
 * Two volume units, ML and OZ, each with its name as a raw string, plus $UNKNOWN for unmatched
 * input.
 */
package com.privivio.poop.type;

public enum ActivityInfoVolumeUnit {
  ML("ML"),
  OZ("OZ"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoVolumeUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or unlisted strings resolve to $UNKNOWN instead of an exception.
   */
  public static ActivityInfoVolumeUnit safeValueOf(String rawValue) {
    for (ActivityInfoVolumeUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
