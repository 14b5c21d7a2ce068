/*
 * Pairs a child's name with its userId string, both read from keys of the same name.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("name")
    val name: String,
    @SerializedName("userId")
    val userId: String
)
