package com.privivio.privivio.data.elnolor

import com.google.gson.annotations.SerializedName

/** A portfolio learning area of a school. */
data class LearningArea(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null
)
