/*
 * Gson model wrapping a single string under the JSON key query.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class ConversationParentsNameX(
    @SerializedName("query")
    val query: String
)
