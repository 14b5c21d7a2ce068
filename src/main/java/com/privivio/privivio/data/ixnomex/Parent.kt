/*
 * Names a recipient by parent, user and optional student ids, using capitalised JSON keys.
 */
package com.privivio.privivio.data.ixnomex

import com.google.gson.annotations.SerializedName

data class Parent(
  @SerializedName("RefParent")
  val refParent: RefParent?,
  @SerializedName("User")
  val user: User?,
  @SerializedName("Student")
  val student: Student? = null
)
