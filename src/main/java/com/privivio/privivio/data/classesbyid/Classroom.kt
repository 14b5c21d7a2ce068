/*
 * Gson-mapped classroom record with a required string id and optional name.
 */
package com.privivio.privivio.data.classesbyid

import com.google.gson.annotations.SerializedName

data class Classroom(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String?)
