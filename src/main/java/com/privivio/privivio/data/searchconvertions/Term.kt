/*
 * Gson reads "assigneeUser.id" as one literal key, not a nested path.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Term(
    @SerializedName("assigneeUser.id")
    val assigneeUserId: String
)
