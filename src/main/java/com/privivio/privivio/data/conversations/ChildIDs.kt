/*
 * Holds a child-ID payload whose snake_case JSON keys Gson maps onto camelCase properties through
 * @SerializedName.
 */
package com.privivio.privivio.data.conversations

import com.google.gson.annotations.SerializedName

data class ChildIDs(
    @SerializedName("child_ids")
    val childIds: List<String>?,
    @SerializedName("child_id")
    val childId: String,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?
)
