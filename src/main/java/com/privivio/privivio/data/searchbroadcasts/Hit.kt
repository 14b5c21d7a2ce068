/*
 * Gson model of one search hit: its id, index and score from the underscored keys, plus its
 * source.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Hit(
    @SerializedName("_id")
    val id: String,
    @SerializedName("_index")
    val index: String,
    @SerializedName("_score")
    val score: Double,
    @SerializedName("_source")
    val source: Source
)
