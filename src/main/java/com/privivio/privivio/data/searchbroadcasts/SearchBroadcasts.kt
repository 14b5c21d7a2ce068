/*
 * Gson-mapped broadcast search response bundling the organisation id, the query, the result and a
 * boolean status flag.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class SearchBroadcasts(
    @SerializedName("organisation_id")
    val organisationId: String,
    @SerializedName("query")
    val query: Query,
    @SerializedName("result")
    val result: Result,
    @SerializedName("status")
    val status: Boolean
)
