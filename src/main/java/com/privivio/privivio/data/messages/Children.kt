/*
 * Gson model of a message's child and that child's list under the MessageDeliveries key.
 */
package com.privivio.privivio.data.messages

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("name")
    val name: String?,
    @SerializedName("MessageDeliveries")
    val messageDelivery: List<MessageDelivery>?
)
