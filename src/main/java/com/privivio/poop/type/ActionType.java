/*
 * Lists the CREATED, DELETED, EDITED and VIEWED actions, each paired with an identical raw string,
 * plus $UNKNOWN as a fallback.
 */
package com.privivio.poop.type;

public enum ActionType {
  CREATED("CREATED"),
  DELETED("DELETED"),
  EDITED("EDITED"),
  VIEWED("VIEWED"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue; null or unmatched input yields $UNKNOWN instead of
   * throwing.
   */
  public static ActionType safeValueOf(String rawValue) {
    for (ActionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
