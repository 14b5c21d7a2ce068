/*
 * Request body wrapping a nullable list of Parent entries under the lowercase key parents.
 */
package com.privivio.privivio.data.addparentstoconversation

import com.google.gson.annotations.SerializedName

data class AddParentToConversationRequest(
    @SerializedName("parents")
    val parents: List<Parent>?
)
