/*
 * Gson request body that carries class ids under the class_ids key.
 */
package com.privivio.privivio.data.classesbyid

import com.google.gson.annotations.SerializedName

data class GetClassesByIdRequest(
        @SerializedName("class_ids")
        val classIds: MutableList<String>
)
