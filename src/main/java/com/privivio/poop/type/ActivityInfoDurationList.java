/*
 * Four duration units, DAYS, WEEKS, MONTHS and YEARS, whose raw strings match their names, with
 * $UNKNOWN covering anything else.
 */
package com.privivio.poop.type;

public enum ActivityInfoDurationList {
  DAYS("DAYS"),
  MONTHS("MONTHS"),
  WEEKS("WEEKS"),
  YEARS("YEARS"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoDurationList(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the first constant whose rawValue equals the input, so "MONTHS" gives MONTHS and null
   * gives $UNKNOWN.
   */
  public static ActivityInfoDurationList safeValueOf(String rawValue) {
    for (ActivityInfoDurationList enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
