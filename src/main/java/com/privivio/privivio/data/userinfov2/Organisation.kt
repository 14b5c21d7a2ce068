/*
 * Describes one organisation record as Gson reads it from JSON. It is reached through
 * ParentOrganisation, which pairs it with the user's link to that organisation.
 */
package com.privivio.privivio.data.userinfov2

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing from the JSON or set to null leaves the
 * property null instead of failing. Properties typed Any? take whatever Gson's default handling
 * produces: a JSON string becomes a String, a number becomes a Double (so 5 arrives as 5.0), an
 * object becomes a map and an array becomes a list. Callers must therefore check the runtime type.
 * Date fields such as begin_date and created stay as unparsed strings.
 */
data class Organisation(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("analytic_id")
    val analyticId: Any?,
    @SerializedName("banner")
    val banner: Any?,
    @SerializedName("begin_date")
    val beginDate: String?,
    @SerializedName("capacity")
    val capacity: Any?,
    @SerializedName("classification")
    val classification: Any?,
    @SerializedName("code")
    val code: Any?,
    @SerializedName("country_code")
    val countryCode: Any?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("end_date")
    val endDate: Any?,
    @SerializedName("fax")
    val fax: Any?,
    @SerializedName("has_evaluation")
    val hasEvaluation: Boolean?,
    @SerializedName("has_sparks")
    val hasSparks: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("legacy_id")
    val legacyId: Any?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("logo")
    val logo: Any?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("operating_model")
    val operatingModel: Any?,
    @SerializedName("operational_type")
    val operationalType: String?,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("phone")
    val phone: Any?,
    @SerializedName("principal_id")
    val principalId: Any?,
    @SerializedName("reference_id")
    val referenceId: Any?,
    @SerializedName("reference_remark")
    val referenceRemark: Any?,
    @SerializedName("school_type")
    val schoolType: Any?,
    @SerializedName("session")
    val session: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("unique_code")
    val uniqueCode: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("website")
    val website: Any?,
    @SerializedName("year")
    val year: String?
)
