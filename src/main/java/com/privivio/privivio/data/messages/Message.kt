/*
 * Gson model of a message holding its list of children under the Children key.
 */
package com.privivio.privivio.data.messages

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("Children")
    val children: List<Children>?
)
