/*
 * Holds a staff user's id and name, read as nullable strings from matching keys.
 */
package com.privivio.privivio.data.schoolstaff

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
