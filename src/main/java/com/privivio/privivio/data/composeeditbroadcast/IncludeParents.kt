/*
 * Carries two optional lists of parent ids, serialized as include_parent_ids and
 * include_ref_parent_ids.
 */
package com.privivio.privivio.data.composeeditbroadcast

import com.google.gson.annotations.SerializedName

data class IncludeParents(
    @SerializedName("include_parent_ids")
    val includeParentIds: List<String>?,
    @SerializedName("include_ref_parent_ids")
    val includeRefParentIds: List<String>?
)
