package com.privivio.privivio.data.searchrecipients

import com.google.gson.annotations.SerializedName

/** Answer of POST search_recipients. */
data class SearchRecipientsResponse(
    @SerializedName("success")
    val success: Boolean?
)
