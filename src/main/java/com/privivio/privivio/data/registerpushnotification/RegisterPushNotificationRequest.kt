/*
 * Request body for sending a registration id and service name, with app name and platform
 * defaulting to fixed strings unless overridden.
 */
package com.privivio.privivio.data.registerpushnotification

import com.google.gson.annotations.SerializedName

data class RegisterPushNotificationRequest(
    @SerializedName("appName")
    val appName: String = "privivio",
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("registrationId")
    val registrationId: String?,
    @SerializedName("service")
    val service: String?
)
