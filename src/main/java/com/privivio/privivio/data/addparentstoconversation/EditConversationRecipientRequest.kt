/*
 * Request body pairing Add and Remove entries; both lists default to null, so either may be left
 * out.
 */
package com.privivio.privivio.data.addparentstoconversation

import com.google.gson.annotations.SerializedName

data class EditConversationRecipientRequest(
    @SerializedName("add")
    val add: List<Add>? = null,
    @SerializedName("remove")
    val remove: List<Remove>? = null
)
