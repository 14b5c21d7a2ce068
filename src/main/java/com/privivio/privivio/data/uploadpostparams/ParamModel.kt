package com.privivio.privivio.data.uploadpostparams

import com.google.gson.annotations.SerializedName

data class ParamModel(
        @SerializedName("acl")
        val acl: String?,
        @SerializedName("bucket")
        val bucket: String?,
        @SerializedName("mediaSizeUrl")
        val mediaSizeUrl: String?,
        @SerializedName("prefixPath")
        val prefixPath: String?,
        @SerializedName("region")
        val region: String?,
        @SerializedName("serviceName")
        val serviceName: String?,
        @SerializedName("thumbnailUrl")
        val thumbnailUrl: Any?
)
