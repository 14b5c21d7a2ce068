/*
 * Two media kinds, PHOTO and VIDEO, each with its name as a raw string, plus a $UNKNOWN fallback.
 */
package com.privivio.poop.type;

public enum MediaType {
  PHOTO("PHOTO"),
  VIDEO("VIDEO"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match only; "photo" or null yields $UNKNOWN.
   */
  public static MediaType safeValueOf(String rawValue) {
    for (MediaType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
