/*
 * Top-level envelope: the data key holds the MediaGrouped payload beside a nullable success flag.
 */
package com.privivio.privivio.data.media

import com.google.gson.annotations.SerializedName

data class MediaGroupedResponse(
    @SerializedName("data")
    val mediaGrouped: MediaGrouped? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
