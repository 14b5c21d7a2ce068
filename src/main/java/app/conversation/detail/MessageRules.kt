@file:JvmName("MessageRules")

package app.conversation.detail

// Which messages a long press or tap may select for the copy/info/delete/edit actions.

/** A deleted message keeps its row but offers no actions. */
fun isNotSelectable(message: ConversationMessage): Boolean = message.isDeleted

/** A message still being sent has no id on the server yet, so nothing can act on it. */
fun isReadOnly(message: ConversationMessage): Boolean = message.id == null
