/*
 * Filter keys for conversations, each paired with the query-string name from getQueryStringValue;
 * the names differ from the constants, e.g. TOPIC is subject_category.
 */
package app.conversation.ui;

public  enum ConversationQueryKey {
  TYPE_OF_CONVERSATION("subject_type"), TOPIC("subject_category"), SENTIMENT("sentiment"), UNASSIGNED(
      "assigned_type"), CLASS_IDS("class_ids"), TEACHER_IDS("teacher_ids");

  private final String queryStringValue;

  ConversationQueryKey(String queryStringValue) {
    this.queryStringValue = queryStringValue;
  }

  public final String getQueryStringValue() {
    return queryStringValue;
  }
}
