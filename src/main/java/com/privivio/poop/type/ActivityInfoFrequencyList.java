/*
 * Four repeat frequencies, DAILY to YEARLY, each holding its name as a raw string, with $UNKNOWN
 * for values not listed.
 */
package com.privivio.poop.type;

public enum ActivityInfoFrequencyList {
  DAILY("DAILY"),
  MONTHLY("MONTHLY"),
  WEEKLY("WEEKLY"),
  YEARLY("YEARLY"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoFrequencyList(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans every constant including $UNKNOWN itself, so the string "$UNKNOWN" also resolves to
   * $UNKNOWN.
   */
  public static ActivityInfoFrequencyList safeValueOf(String rawValue) {
    for (ActivityInfoFrequencyList enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
