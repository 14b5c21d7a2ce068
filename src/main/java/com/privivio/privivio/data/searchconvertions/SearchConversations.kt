/*
 * Gson model of a conversation search answer: the organisation searched, the query that ran, its
 * result and a status flag.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class SearchConversations(
    @SerializedName("organisation_id")
    val organisationId: String,
    @SerializedName("query")
    val query: Query,
    @SerializedName("result")
    val result: Result,
    @SerializedName("status")
    val status: Boolean
)
