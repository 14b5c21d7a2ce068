/*
 * Describes one media file attached to a medical request, mapped by Gson from snake_case keys.
 * Every field is declared non-null, yet Gson can leave one null when its key is absent.
 */
package com.privivio.privivio.data.conversation.medicalrequest

import com.google.gson.annotations.SerializedName

data class Attachment(
	@SerializedName("media_file_identifier")
	val mediaFileIdentifier: String,
	@SerializedName("media_store_id")
	val mediaStoreId: String,
	@SerializedName("media_type")
	val mediaType: String,
	@SerializedName("order")
	val order: Int,
	@SerializedName("original_extension")
	val originalExtension: String,
	@SerializedName("name")
    val name: String,
    @SerializedName("temp_path")
	val tempPath: String,
    @SerializedName("extension")
	val extension: String,
    @SerializedName("type")
    val type: String
)
