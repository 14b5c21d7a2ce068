/*
 * Holds one organisation record that Gson fills from JSON, binding each property to its snake_case
 * key. Every property is nullable, so a key that is absent or null in the JSON leaves the property
 * null, and callers must check before use. Dates such as begin_date and created stay as unparsed
 * strings.
 */
package com.privivio.privivio.data.attendancerequest

import com.google.gson.annotations.SerializedName

data class Organisation(

		@field:SerializedName("active")
	val active: Boolean?,

		@field:SerializedName("banner")
	val banner: String?,

		@field:SerializedName("begin_date")
	val beginDate: String?,

		@field:SerializedName("classification")
	val classification: String?,

		@field:SerializedName("code")
	val code: String?,

		@field:SerializedName("country_code")
	val countryCode: String?,

		@field:SerializedName("created")
	val created: String?,

		@field:SerializedName("description")
	val description: String?,

		@field:SerializedName("end_date")
	val endDate: String?,

		@field:SerializedName("fax")
	val fax: String?,

		@field:SerializedName("has_evaluation")
	val hasEvaluation: Boolean?,

		@field:SerializedName("has_sparks")
	val hasSparks: Boolean?,

		@field:SerializedName("id")
	val id: String?,

		@field:SerializedName("legacy_id")
	val legacyId: String?,

		@field:SerializedName("level")
	val level: String?,

		@field:SerializedName("logo")
	val logo: String?,

		@field:SerializedName("name")
	val name: String?,

		@field:SerializedName("parent_id")
	val parentId: String?,

		@field:SerializedName("phone")
	val phone: String?,

		@field:SerializedName("principal_id")
	val principalId: String?,

		@field:SerializedName("reference_id")
	val referenceId: String?,

		@field:SerializedName("reference_remark")
	val referenceRemark: String?,

		@field:SerializedName("session")
	val session: String?,

		@field:SerializedName("type")
	val type: String?,

		@field:SerializedName("unique_code")
	val uniqueCode: String?,

		@field:SerializedName("updated")
	val updated: String?,

		@field:SerializedName("website")
	val website: String?,

		@field:SerializedName("year")
	val year: String?
)
