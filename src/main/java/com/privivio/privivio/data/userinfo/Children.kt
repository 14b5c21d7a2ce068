package com.privivio.privivio.data.userinfo

import com.google.gson.annotations.SerializedName

/** A child of a UserInfo (the family members messages/users/info includes). */
data class Children(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("relationship")
    val relationship: String? = null,
    @SerializedName("class_name")
    val className: String? = null
)
