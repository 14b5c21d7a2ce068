/*
 * Gson model grouping tutorial items under the JSON key items with their locale.
 */
package com.privivio.privivio.data.tutorialvideos

import com.google.gson.annotations.SerializedName

data class TutorialVideosItem(
    @SerializedName("items") val tutorialItems: List<TutorialItem>,
    @SerializedName("locale") val locale: String
)
