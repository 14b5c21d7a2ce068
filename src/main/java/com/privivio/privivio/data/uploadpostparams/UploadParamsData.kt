package com.privivio.privivio.data.uploadpostparams

import com.google.gson.annotations.SerializedName

data class UploadParamsData(
        @SerializedName("note")
        val note: ParamModel?,
        @SerializedName("photo")
        val photo: ParamModel?,
        @SerializedName("video")
        val video: ParamModel?
)
