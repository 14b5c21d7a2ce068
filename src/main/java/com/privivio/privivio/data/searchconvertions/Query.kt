/*
 * Gson model of a conversation search query with one optional bool clause.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Query(
    @SerializedName("bool")
    val bool: Bool?
)
