/*
 * Gson model of the change-language reply, carrying only a boolean status.
 */
package com.privivio.privivio.data.changelanguage

import com.google.gson.annotations.SerializedName

data class ChangeLanguageResponse(
        @SerializedName("status")
        val status: Boolean
)
