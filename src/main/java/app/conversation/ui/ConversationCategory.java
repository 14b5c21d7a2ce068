/*
 * Three conversation categories, each holding the raw string that getRawValue returns, equal to
 * its constant name.
 */
package app.conversation.ui;

public  enum ConversationCategory {
  QUESTION("QUESTION"), CONCERN("CONCERN"), COMPLIMENT("COMPLIMENT");

  private final String rawValue;

  ConversationCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return rawValue;
  }
}
