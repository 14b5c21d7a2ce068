/*
 * Two sides, LEFT and RIGHT, each carrying its name as a raw string, plus $UNKNOWN for other
 * values.
 */
package com.privivio.poop.type;

public enum ActivityInfoSide {
  LEFT("LEFT"),
  RIGHT("RIGHT"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoSide(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive: "left" maps to $UNKNOWN, not LEFT; null also gives $UNKNOWN.
   */
  public static ActivityInfoSide safeValueOf(String rawValue) {
    for (ActivityInfoSide enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
