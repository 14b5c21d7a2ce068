package com.privivio.privivio.data.albums

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

/** A parent who liked an album or a media; userInfo is looked up afterwards by id. */
data class ParentLike(
    @SerializedName("id")
    val id: String? = null,
    var userInfo: UserInfo? = null
)
