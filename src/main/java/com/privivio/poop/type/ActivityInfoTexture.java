/*
 * Four textures, CREAMY, FIRM, HARD and WATERY, each stored with its own name as a raw string,
 * plus a $UNKNOWN catch-all.
 */
package com.privivio.poop.type;

public enum ActivityInfoTexture {
  CREAMY("CREAMY"),
  FIRM("FIRM"),
  HARD("HARD"),
  WATERY("WATERY"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoTexture(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Walks values() in declaration order and returns $UNKNOWN when no rawValue equals the input.
   */
  public static ActivityInfoTexture safeValueOf(String rawValue) {
    for (ActivityInfoTexture enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
