/*
 * Holds one nullable id string, mapped from the JSON key id.
 */
package com.privivio.privivio.data.addparentstoconversation

import com.google.gson.annotations.SerializedName

data class RefParent(
    @SerializedName("id")
    val id: String?
)
