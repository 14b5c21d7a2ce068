/*
 * Two weight units, KG and LBS, each holding its name as a raw string, with a $UNKNOWN fallback.
 */
package com.privivio.poop.type;

public enum ActivityInfoWeightList {
  KG("KG"),
  LBS("LBS"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoWeightList(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive: "kg" gives $UNKNOWN while "KG" gives KG; null gives $UNKNOWN.
   */
  public static ActivityInfoWeightList safeValueOf(String rawValue) {
    for (ActivityInfoWeightList enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
