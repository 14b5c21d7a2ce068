package com.privivio.privivio.data.uploadpostparams

import com.google.gson.annotations.SerializedName

data class UploadParamsResponse(
        @SerializedName("data")
        val uploadParamsData: UploadParamsData?,
        @SerializedName("success")
        val success: Boolean?
)
