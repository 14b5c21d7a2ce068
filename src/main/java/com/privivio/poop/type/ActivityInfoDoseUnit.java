/*
 * Seven dose units, from DROP to TABLET, each stored with a raw string equal to its name, plus a
 * $UNKNOWN fallback.
 */
package com.privivio.poop.type;

public enum ActivityInfoDoseUnit {
  DROP("DROP"),
  MG("MG"),
  ML("ML"),
  OZ("OZ"),
  PACK("PACK"),
  PUMP("PUMP"),
  TABLET("TABLET"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoDoseUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unlike valueOf, this never throws: null and unknown strings both map to $UNKNOWN, since
   * equals(null) is false.
   */
  public static ActivityInfoDoseUnit safeValueOf(String rawValue) {
    for (ActivityInfoDoseUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
