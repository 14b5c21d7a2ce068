/*
 * Gson maps the snake_case year keys of the additional_data object into these Ints, leaving null
 * when a key is absent.
 */
package com.privivio.privivio.data.schoolstaff

import com.google.gson.annotations.SerializedName

data class AdditionalData(
    @SerializedName("current_year")
    val currentYear: Int?,
    @SerializedName("first_acad_year")
    val firstAcadYear: Int?
)
