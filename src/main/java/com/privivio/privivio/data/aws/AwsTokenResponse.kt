/*
 * Gson reads the credentials from the JSON key data, next to a nullable success flag.
 */
package com.privivio.privivio.data.aws

import com.google.gson.annotations.SerializedName

data class AwsTokenResponse(
        @SerializedName("data")
        val data: AwsTokenData?,
        @SerializedName("success")
        val success: Boolean?
)
