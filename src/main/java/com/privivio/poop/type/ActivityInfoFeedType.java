/*
 * Three feed kinds, BREAST_MILK, FORMULA and WATER, each carrying its name as a raw string, plus
 * $UNKNOWN for unmatched input.
 */
package com.privivio.poop.type;

public enum ActivityInfoFeedType {
  BREAST_MILK("BREAST_MILK"),
  FORMULA("FORMULA"),
  WATER("WATER"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoFeedType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive lookup by rawValue; "formula" or null falls through the loop to $UNKNOWN.
   */
  public static ActivityInfoFeedType safeValueOf(String rawValue) {
    for (ActivityInfoFeedType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
