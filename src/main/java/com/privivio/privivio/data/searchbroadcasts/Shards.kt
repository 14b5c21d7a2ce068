/*
 * Gson-mapped shard counters; each Int field is filled from the JSON key named in its annotation.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Shards(
    @SerializedName("failed")
    val failed: Int,
    @SerializedName("skipped")
    val skipped: Int,
    @SerializedName("successful")
    val successful: Int,
    @SerializedName("total")
    val total: Int
)
