/*
 * Wraps the student id nested under a Parent's Student key.
 */
package com.privivio.privivio.data.ixnomex

import com.google.gson.annotations.SerializedName

data class Student(
  @SerializedName("id")
  val id: String?
)
