/*
 * Gson model holding the Fields object under the JSON key fields.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Highlight(
    @SerializedName("fields")
    val fields: Fields
)
