/*
 * Gson model of a search query that wraps one optional bool clause.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Query(
    @SerializedName("bool")
    val bool: Bool?
)
