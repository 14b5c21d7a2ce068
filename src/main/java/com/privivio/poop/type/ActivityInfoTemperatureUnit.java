/*
 * Two temperature units, C and F, whose raw strings are those same letters, plus $UNKNOWN for
 * anything else.
 */
package com.privivio.poop.type;

public enum ActivityInfoTemperatureUnit {
  C("C"),
  F("F"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoTemperatureUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact, so "c" or any longer spelling returns $UNKNOWN.
   */
  public static ActivityInfoTemperatureUnit safeValueOf(String rawValue) {
    for (ActivityInfoTemperatureUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
