/*
 * Holds the list of strings returned under conversationParents.name in a highlight.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class HighlightX(
    @SerializedName("conversationParents.name")
    val conversationParentsName: List<String>
)
