/*
 * A generic reply with a success flag and a message; each is null if its key is absent.
 */
package com.privivio.privivio.data.base

import com.google.gson.annotations.SerializedName

data class BaseResponse(
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("message")
        val message: String?
)
