/*
 * Same fields and JSON keys as Add; EditConversationRecipientRequest carries these entries in its
 * remove list.
 */
package com.privivio.privivio.data.addparentstoconversation

import com.google.gson.annotations.SerializedName

data class Remove(
    @SerializedName("Parents")
    val parents: List<String>?,
    @SerializedName("RefParents")
    val refParents: List<String>?,
    @SerializedName("Student")
    val student: String?
)
