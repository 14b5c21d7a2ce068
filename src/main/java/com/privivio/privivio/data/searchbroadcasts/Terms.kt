/*
 * Maps the dotted JSON key classes.id onto classesId, a list of Int.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("classes.id")
    val classesId: List<Int>
)
