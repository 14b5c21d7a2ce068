/*
 * Wraps the user id nested under a Parent's User key.
 */
package com.privivio.privivio.data.ixnomex

import com.google.gson.annotations.SerializedName

data class User(
  @SerializedName("id")
  val id: String?
)
