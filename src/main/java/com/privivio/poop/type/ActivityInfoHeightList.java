/*
 * Two height units, CM and IN, each keeping its name as a raw string, plus a $UNKNOWN fallback.
 */
package com.privivio.poop.type;

public enum ActivityInfoHeightList {
  CM("CM"),
  IN("IN"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoHeightList(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or unmatched input returns $UNKNOWN rather than throwing, because equals(null) is false.
   */
  public static ActivityInfoHeightList safeValueOf(String rawValue) {
    for (ActivityInfoHeightList enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
