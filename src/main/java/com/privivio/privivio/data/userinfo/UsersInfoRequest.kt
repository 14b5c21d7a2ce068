package com.privivio.privivio.data.userinfo

import com.google.gson.annotations.SerializedName

/** Body of POST messages/users/info: user ids, or parent reference ids when isParentId is set. */
data class UsersInfoRequest(
    @SerializedName("ids")
    val ids: List<String>,
    @SerializedName("is_parent_id")
    val isParentId: Boolean,
    @SerializedName("include_family_members")
    val includeFamilyMembers: Boolean
)
