/*
 * Describes one file attached to a conversation request, with Gson mapping each property to its
 * snake_case JSON key.
 */
package com.privivio.privivio.data.ixnomex

import b.v.b.c.c
import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.compose.Media
import java.util.Locale

data class Attachment(
  @SerializedName("bucket")
  val bucket: String? = null,
  @SerializedName("extension")
  val extension: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("order")
  val order: Int?,
  @SerializedName("temp_path")
  val tempPath: String?,
  @SerializedName("type")
  val type: String?
) {
  /**
   * Builds an attachment from a Media at a given position. A missing file gives a null extension
   * and passes an empty name to c.a. tempPath takes media.key, and the type is lowercased with
   * Locale.ROOT so the device locale cannot change it.
   */
  constructor(media: Media, order: Int) :
    this(
      media.bucket,
      media.file?.extension,
      c.a(media.file?.name ?: ""),
      order,
      media.key,
      media.type.name.lowercase(Locale.ROOT))
}
