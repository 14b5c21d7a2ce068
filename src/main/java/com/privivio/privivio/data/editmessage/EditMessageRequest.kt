package com.privivio.privivio.data.editmessage

import com.google.gson.annotations.SerializedName

/** Body of POST edit_message: the message's new text. */
data class EditMessageRequest(
    @SerializedName("body")
    val body: String
)
