/*
 * Six inventory item kinds, CLOTHES through WET_TISSUE, each paired with a raw string equal to its
 * name; $UNKNOWN absorbs any other string.
 */
package com.privivio.poop.type;

public enum ActivityInfoInventoryTypeEnum {
  CLOTHES("CLOTHES"),
  DIAPERS("DIAPERS"),
  MILK_BOTTLE("MILK_BOTTLE"),
  MILK_POWDER("MILK_POWDER"),
  PLASTIC_BAG("PLASTIC_BAG"),
  WET_TISSUE("WET_TISSUE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityInfoInventoryTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match on rawValue, so "MILK POWDER" with a space or lowercase "diapers" both give
   * $UNKNOWN.
   */
  public static ActivityInfoInventoryTypeEnum safeValueOf(String rawValue) {
    for (ActivityInfoInventoryTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
