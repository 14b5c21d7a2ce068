package com.privivio.privivio.data.elnolor

import com.google.gson.annotations.SerializedName

/** Answer of GET portfolios/get_portfolio_learning_areas/{schoolId}. */
data class ElnoLorResponse(
    @SerializedName("data")
    val data: List<LearningArea>? = null
)
