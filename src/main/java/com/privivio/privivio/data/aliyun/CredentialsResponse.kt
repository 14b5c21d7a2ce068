/*
 * Wraps a success flag and the Credentials object found under data.
 */
package com.privivio.privivio.data.aliyun

import com.google.gson.annotations.SerializedName

data class CredentialsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: Credentials
)
