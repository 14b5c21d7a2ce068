package app.conversation.ui

/**
 * Message types whose metadata names children: an absence request lists them in child_ids, a
 * medical instruction (or its cancellation) names one child_id.
 */
fun isMultiChildMessage(messageType: String?): Boolean = messageType == "absence_request"

fun isSingleChildMessage(messageType: String?): Boolean =
    messageType == "medical_request" || messageType == "medical_cancel"
