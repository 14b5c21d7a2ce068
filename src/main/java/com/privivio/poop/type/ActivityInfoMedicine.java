/*
 * Five medicine forms, CREAM, DROPLET, LIQUID, SPRAY and TABLET, with raw strings equal to their
 * names and a $UNKNOWN fallback.
 */
package com.privivio.poop.type;

public enum ActivityInfoMedicine {
  CREAM("CREAM"),
  DROPLET("DROPLET"),
  LIQUID("LIQUID"),
  SPRAY("SPRAY"),
  TABLET("TABLET"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoMedicine(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the matching constant or $UNKNOWN; null input never throws because equals(null) is
   * false.
   */
  public static ActivityInfoMedicine safeValueOf(String rawValue) {
    for (ActivityInfoMedicine enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
