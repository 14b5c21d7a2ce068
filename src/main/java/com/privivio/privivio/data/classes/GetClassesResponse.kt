/*
 * Gson wrapper of the classes reply; ClassRepository reads only data, treating null as empty.
 */
package com.privivio.privivio.data.classes

import com.google.gson.annotations.SerializedName

data class GetClassesResponse(
        @SerializedName("data")
        val classesData: List<ClassData>?,
        @SerializedName("success")
        val success: Boolean?
)
