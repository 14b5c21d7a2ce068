/*
 * Gson body for one tagged user with current and next comments.
 */
package com.privivio.privivio.data.editmediabulk

import com.google.gson.annotations.SerializedName

data class Tagged(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("comments")
    val comments: String?,
    @SerializedName("next_comments")
    val nextComments: String?
) {
    /**
     * Maps an album tag: null comments become empty strings, while userId passes through unchanged
     * and may be null.
     */
    constructor(tagged: com.privivio.privivio.data.album.Tagged): this(
        userId = tagged.userId,
        comments = tagged.comments ?: "",
        nextComments = tagged.nextComments ?: ""
    )
}
