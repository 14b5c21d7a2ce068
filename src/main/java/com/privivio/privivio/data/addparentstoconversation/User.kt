/*
 * Holds one nullable id string, read from the lowercase JSON key id.
 */
package com.privivio.privivio.data.addparentstoconversation

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: String?
)
