/*
 * Describes one entry in a medical request's medicine list, with Gson mapping each property to the
 * JSON key named beside it.
 */
package com.privivio.privivio.data.conversation.medicalrequest

import com.google.gson.annotations.SerializedName

/**
 * Dates and the times list stay raw strings, while dose, duration and frequency are held in their
 * own types.
 */
data class Medicine(
        @SerializedName("dose") val dose: Dose,

        @SerializedName("duration") val duration: Duration,

        @SerializedName("end_date") val endDate: String,

        @SerializedName("frequency") val frequency: Frequency,

        @SerializedName("medicine_type") val medicineType: String,

        @SerializedName("name") val name: String,

        @SerializedName("purpose") val purpose: String,

        @SerializedName("start_date") val startDate: String,

        @SerializedName("times") val times: List<String>
)
