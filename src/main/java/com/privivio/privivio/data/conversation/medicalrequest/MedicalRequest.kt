/*
 * Models a medical request for one child, with Gson mapping each field to the snake_case JSON key
 * named beside it.
 */
package com.privivio.privivio.data.conversation.medicalrequest

import com.google.gson.annotations.SerializedName

/**
 * Start and end dates stay strings in both plain and local forms, and nothing here parses or
 * checks them.
 */
data class MedicalRequest(
  @SerializedName("attachments")
  val attachments: List<Attachment>,
  @SerializedName("child_id")
  val childId: String,
  @SerializedName("end_date")
  val endDate: String,
  @SerializedName("end_date_local")
  val endDateLocal: String,
  @SerializedName("medicines")
  val medicines: List<Medicine>,
  @SerializedName("remarks")
  val remarks: String,
  @SerializedName("start_date")
  val startDate: String,
  @SerializedName("start_date_local")
  val startDateLocal: String
)
