/*
 * Maps the literal flat key "assigneeClass.id" to a list of integer ids.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("assigneeClass.id")
    val assigneeClassId: List<Int>
)
