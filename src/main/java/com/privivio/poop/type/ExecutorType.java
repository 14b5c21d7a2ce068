/*
 * Two constants, FAMILY and SCHOOL, each storing its name as a raw string, plus $UNKNOWN for other
 * values.
 */
package com.privivio.poop.type;

public enum ExecutorType {
  FAMILY("FAMILY"),
  SCHOOL("SCHOOL"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ExecutorType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns $UNKNOWN rather than throwing when nothing matches, including null.
   */
  public static ExecutorType safeValueOf(String rawValue) {
    for (ExecutorType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
