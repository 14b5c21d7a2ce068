package com.privivio.privivio.data.currentuser

import com.google.gson.annotations.SerializedName

/** Answer of GET /users/get_current_user_info: the signed-in staff member. */
data class CurrentUserInfoResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("sub_role")
    val subRole: String? = null,
    @SerializedName("last_password_changed")
    val lastPasswordChanged: String? = null
)
