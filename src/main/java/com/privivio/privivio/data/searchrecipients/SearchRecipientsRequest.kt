package com.privivio.privivio.data.searchrecipients

import com.google.gson.annotations.SerializedName

/** Body of POST search_recipients: the words to look for. */
data class SearchRecipientsRequest(
    @SerializedName("query")
    val query: String
)
