/*
 * Same id and name shape as User, mapped by Gson from JSON.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class AssigneeUser(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
