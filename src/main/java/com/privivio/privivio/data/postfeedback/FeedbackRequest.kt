/*
 * Request body that Gson serializes as snake_case JSON: app and device versions, locales, selected
 * feedback items, a note and a rating.
 */
package com.privivio.privivio.data.postfeedback

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers must supply all eight values.
 */
data class FeedbackRequest(
    @SerializedName("app_locale")
    val appLocale: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("feedback_selected_items")
    val feedbackSelectedItems: List<String>,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("phone_version")
    val phoneVersion: String,
    @SerializedName("rate")
    val rate: Int
)
