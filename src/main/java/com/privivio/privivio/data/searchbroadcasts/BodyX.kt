/*
 * Carries the single query string of a search body under the key query.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class BodyX(
    @SerializedName("query")
    val query: String
)
