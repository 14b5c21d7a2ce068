package com.privivio.privivio.data.userinfo

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/** A user (staff or parent) as messages/users/info returns it; stored in Room as UserInfoEntity. */
data class UserInfo(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("children")
    val children: List<Children>? = null
) {
    /** The class of a child; the conversation screens fill it in from the school's classes. */
    var className: String? = null

    constructor(entity: UserInfoEntity) : this(
        entity.uid,
        entity.name,
        entity.email,
        entity.photo,
        entity.role,
        entity.title,
        entity.children?.let { Gson().fromJson<List<Children>>(it, object : TypeToken<List<Children>>() {}.type) }
    )
}
