/*
 * Eighteen activity subtypes, from BOTTLE to WEIGHT_AND_HEIGHT, each paired with a raw string
 * equal to its name, plus $UNKNOWN for any string not listed.
 */
package com.privivio.poop.type;

public enum ActivitySubtype {
  BOTTLE("BOTTLE"),
  DIAPER("DIAPER"),
  DIAPER_AND_SHOWER("DIAPER_AND_SHOWER"),
  INVENTORY("INVENTORY"),
  LATCH_ON("LATCH_ON"),
  MEDICAL_INSTRUCTION("MEDICAL_INSTRUCTION"),
  MEDICINE("MEDICINE"),
  MENU("MENU"),
  NAP("NAP"),
  NOTE("NOTE"),
  PEE("PEE"),
  POOP("POOP"),
  SHOWER("SHOWER"),
  SLEEP("SLEEP"),
  SOLID("SOLID"),
  TEMPERATURE("TEMPERATURE"),
  VACCINATION("VACCINATION"),
  WEIGHT_AND_HEIGHT("WEIGHT_AND_HEIGHT"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * String form of the constant; rawValue() returns it and safeValueOf compares against it.
   */
  private final String rawValue;

  ActivitySubtype(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Whole-string match only: "DIAPER" returns DIAPER, never DIAPER_AND_SHOWER; null or unmatched
   * input gives $UNKNOWN.
   */
  public static ActivitySubtype safeValueOf(String rawValue) {
    for (ActivitySubtype enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
