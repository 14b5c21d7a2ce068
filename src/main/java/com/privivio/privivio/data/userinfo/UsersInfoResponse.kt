package com.privivio.privivio.data.userinfo

import com.google.gson.annotations.SerializedName

/** Answer of POST messages/users/info. */
data class UsersInfoResponse(
    @SerializedName("users_info")
    val usersInfo: List<UserInfo>?
)

/** The same answer read with the version-2 user shape. */
data class UsersInfoResponseV2(
    @SerializedName("users_info")
    val usersInfo: List<UserInfoV2>?
)
