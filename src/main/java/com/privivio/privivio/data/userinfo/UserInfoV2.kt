package com.privivio.privivio.data.userinfo

import com.google.gson.annotations.SerializedName

/** A user as messages/users/info returns it, with each child's organisations. */
data class UserInfoV2(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("children")
    val childrenV2: List<com.privivio.privivio.data.userinfov2.Children>? = null
)
