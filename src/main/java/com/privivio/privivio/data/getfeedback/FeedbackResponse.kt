package com.privivio.privivio.data.getfeedback

import com.google.gson.annotations.SerializedName

/** Answer of GET /feedback: whether this user has already given feedback. */
data class FeedbackResponse(
    @SerializedName("completed")
    val completed: Boolean
)
