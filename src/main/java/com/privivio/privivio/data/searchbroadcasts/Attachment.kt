/*
 * Describes one attachment in a search broadcasts result, filled by Gson from JSON keys that match
 * each property name exactly.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

/**
 * The properties are declared non-null, but Gson can still leave them null when a key is missing.
 * Because thumbnailHigh is Any, its value depends on the JSON: an object becomes a Map, an array a
 * List, and a number a Double.
 */
data class Attachment(
    @SerializedName("id")
    val id: String,
    @SerializedName("mimeType")
    val mimeType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("originalSource")
    val originalSource: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("thumbnailHigh")
    val thumbnailHigh: Any,
    @SerializedName("type")
    val type: String
)
