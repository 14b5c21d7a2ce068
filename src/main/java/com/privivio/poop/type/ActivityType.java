/*
 * Eight top-level activity types, FEED through REST, each paired with its name as a raw string,
 * plus a $UNKNOWN fallback.
 */
package com.privivio.poop.type;

public enum ActivityType {
  FEED("FEED"),
  HEAL("HEAL"),
  HYGIENE("HYGIENE"),
  MEAL("MEAL"),
  OTHER("OTHER"),
  POOP("POOP"),
  POTTY("POTTY"),
  REST("REST"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Lookup by exact rawValue; null or unrecognized strings fall through to $UNKNOWN.
   */
  public static ActivityType safeValueOf(String rawValue) {
    for (ActivityType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
