/*
 * Holds a class entry's integer id and name, so Gson rejects a fractional id.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Classe(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
