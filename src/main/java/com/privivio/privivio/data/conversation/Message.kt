/*
 * Holds one chat message as Gson reads it from the backend by snake_case keys. userInfo has no key
 * annotation, so Gson matches it by its own property name, and it is var so it can be set after
 * parsing. Two secondary constructors build the same shape without JSON: one from a reply the
 * client has just composed, the other from a reply's server-side message plus separately supplied
 * attachments.
 */
package com.privivio.privivio.data.conversation

import app.common.DateFormatting
import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.replyconversation.ReplyConversationRequest
import com.privivio.privivio.data.userinfo.UserInfo
import java.util.Date

data class Message(
    @SerializedName("body") val body: String?,
    @SerializedName("conversation_id") val conversationId: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("is_read") val isRead: Boolean?,
    @SerializedName("last_edited_at") val lastEditedAt: String?,
    @SerializedName("MessageAttachment") val messageAttachment: List<Attachment>?,
    @SerializedName("message_type") val messageType: String?,
    @SerializedName("metadata") val metadata: String?,
    @SerializedName("ref_parent_id") val refParentId: String?,
    @SerializedName("updated") val updated: String?,
    @SerializedName("user_id") val userId: String?,
    var userInfo: UserInfo?
) {
    /**
     * Builds a message from a reply before the server returns it. id, conversationId and isRead
     * stay null, created is stamped with the current time in backend format, and userId is copied
     * from the given userInfo.
     */
    constructor(
        replyConversationRequest: ReplyConversationRequest,
        userInfo: UserInfo,
        messageType: String?
    ) : this(
        body = replyConversationRequest.body,
        conversationId = null,
        created = DateFormatting.formatBackendDateTime(Date()),
        deletedAt = null,
        id = null,
        isRead = null,
        lastEditedAt = null,
        messageAttachment = replyConversationRequest.attachments.map { it ->
            Attachment(it)
        },
        messageType = messageType,
        metadata = null,
        refParentId = null,
        updated = null,
        userId = userInfo.id,
        userInfo = userInfo
    )

    /**
     * Copies each field from the reply package's message, and each is null when that message is
     * null. isRead is set to null here rather than copied, and attachments and userInfo come from
     * the arguments.
     */
    constructor(
        message: com.privivio.privivio.data.replyconversation.Message?,
        attachments: List<Attachment>,
        userInfo: UserInfo
    ) : this(
        body = message?.body,
        conversationId = message?.conversationId,
        created = message?.created,
        deletedAt = message?.deletedAt,
        id = message?.id,
        isRead = null,
        lastEditedAt = message?.lastEditedAt,
        messageAttachment = attachments,
        messageType = message?.messageType,
        metadata = message?.metadata,
        refParentId = message?.refParentId,
        updated = message?.updated,
        userId = message?.userId,
        userInfo = userInfo
    )
}
