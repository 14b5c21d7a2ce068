/*
 * Gson model of one search hit; underscore-prefixed JSON keys carry its id, index, score, source
 * and type.
 */
package com.privivio.privivio.data.searchconvertions

import app.conversation.ui.ConversationItemMarker
import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

data class Hit(
    @SerializedName("highlight")
    val highlight: HighlightX,
    @SerializedName("_id")
    val id: String,
    @SerializedName("_index")
    val index: String,
    @SerializedName("_score")
    val score: Double,
    @SerializedName("_source")
    val source: Source,
    @SerializedName("_type")
    val type: String,
    @SerializedName("UserInfo")
    var userInfo: UserInfo?
) : ConversationItemMarker
