package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName

/**
 * messageDelivery is var so the list can be swapped after parsing; the list may be null.
 */
data class Children(
    @SerializedName("classes_names")
    val classesNames: List<String?>?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_responded")
    val isResponded: Boolean?,
    @SerializedName("MessageDelivery")
    var messageDelivery: List<MessageDelivery>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: String?
)
