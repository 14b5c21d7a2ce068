package com.privivio.privivio.data.extendbroadcast

import com.google.gson.annotations.SerializedName

/** Body of POST extend_broadcast: the new response deadline, in the backend's date-time format. */
data class ExtendBroadcastDeadlineRequest(
    @SerializedName("deadline")
    val deadline: String
)
