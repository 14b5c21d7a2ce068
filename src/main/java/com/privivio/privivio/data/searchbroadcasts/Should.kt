/*
 * Wraps one terms clause read by Gson from the JSON key terms.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Should(
    @SerializedName("terms")
    val terms: Terms
)
