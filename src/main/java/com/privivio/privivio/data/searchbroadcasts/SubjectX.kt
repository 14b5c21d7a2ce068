/*
 * Holds a single query string read by Gson from the key query.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class SubjectX(
    @SerializedName("query")
    val query: String
)
