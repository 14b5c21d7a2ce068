/*
 * Gson model of a must clause whose match is a map from field name to text.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Must(
    @SerializedName("match")
    val match: Map<String, String>
)
