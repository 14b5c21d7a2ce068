/*
 * Gson model of a student; the JSON key hasPhoto fills the photo string.
 */
package com.privivio.privivio.data.students

import com.google.gson.annotations.SerializedName

data class Student(@SerializedName("id") val id: String? = null,
                   @SerializedName("name") val name: String? = null,
                   @SerializedName("hasPhoto") val photo: String? = null) {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var comment: String? = null
    var nextComment: String? = null

}
