/*
 * Device and app details sent under the "User" key of each login request body, filled by default
 * from Build and the default Locale whenever a User is constructed.
 */
package com.privivio.privivio.data.login

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * appLocale defaults to the locale value passed in the same call, so both match unless set
 * separately.
 */
data class User(
    @SerializedName("phoneVersion")
    var phoneVersion: String = "${Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL}",
    @SerializedName("clientType")
    val clientType: String = "llMobile",
    @SerializedName("osVersion")
    val osVersion: String = "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})",
    @SerializedName("appVersion")
    val appVersion: String = "1.3.131",
    @SerializedName("locale")
    val locale: String = Locale.getDefault().displayName,
    @SerializedName("appLocale")
    val appLocale: String = locale,
)
