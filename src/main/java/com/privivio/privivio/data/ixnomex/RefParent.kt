/*
 * Wraps the parent id nested under a Parent's RefParent key.
 */
package com.privivio.privivio.data.ixnomex

import com.google.gson.annotations.SerializedName

data class RefParent(
  @SerializedName("id")
  val id: String?
)
