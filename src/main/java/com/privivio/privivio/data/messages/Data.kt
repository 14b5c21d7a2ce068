/*
 * Gson wrapper around the single message under the message key.
 */
package com.privivio.privivio.data.messages

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("message")
    val message: Message?
)
