/*
 * Gson model of a named conversation parent; its parent reference and user id are nullable.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

data class ConversationParent(
    @SerializedName("name")
    val name: String,
    @SerializedName("refParentId")
    val refParentId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("UserInfo")
    var userInfo: UserInfo?
)
