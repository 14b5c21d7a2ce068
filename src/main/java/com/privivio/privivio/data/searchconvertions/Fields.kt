/*
 * Maps dotted JSON keys for conversation parent names, message bodies and subject to one object
 * each.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Fields(
    @SerializedName("conversationParents.name")
    val conversationParentsName: ConversationParentsName,
    @SerializedName("messages.body")
    val messagesBody: MessagesBody,
    @SerializedName("subject")
    val subject: Subject
)
