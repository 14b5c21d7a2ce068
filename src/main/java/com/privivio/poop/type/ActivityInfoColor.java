/*
 * Five colors, BLACK through YELLOW, each mapped to its own name as a raw string, with $UNKNOWN
 * catching unrecognized values.
 */
package com.privivio.poop.type;

public enum ActivityInfoColor {
  BLACK("BLACK"),
  BROWN("BROWN"),
  GREEN("GREEN"),
  TAN("TAN"),
  YELLOW("YELLOW"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoColor(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan of values(); for example "Green" returns $UNKNOWN because matching is
   * case-sensitive.
   */
  public static ActivityInfoColor safeValueOf(String rawValue) {
    for (ActivityInfoColor enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
