/*
 * Gson model of one class with its level, session, year and parent list, cached in lists as JSON
 * by ClassRepository.
 */
package com.privivio.privivio.data.classes

import com.google.gson.annotations.SerializedName

data class ClassData(
        @SerializedName("id")
        val id: String?,
        @SerializedName("level")
        val level: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("parents")
        var parents: List<Parent>?,
        @SerializedName("session")
        val session: String?,
        @SerializedName("year")
        val year: String?
)
