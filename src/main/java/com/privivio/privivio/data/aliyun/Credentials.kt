/*
 * Holds an access key pair, an expiration string and a security token, which Gson fills from
 * capitalized JSON keys.
 */
package com.privivio.privivio.data.aliyun

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("AccessKeySecret")
    val accessKeySecret: String,
    @SerializedName("AccessKeyId")
    val accessKeyId: String,
    @SerializedName("Expiration")
    val expiration: String,
    @SerializedName("SecurityToken")
    val securityToken: String
)
