/*
 * Holds one subscription plan read from JSON by Gson: its rate, GST percent, tenure and warranty
 * terms, owner ids, string timestamps and a nested More object.
 */
package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

/**
 * Only planRate, description, planName, gstPercent and razorPayAmount have defaults;
 * razorPayAmount alone is a var without SerializedName, so Gson keys it by its field name.
 */
data class DataItemSubscription(

	@field:SerializedName("updated_on")
	val updatedOn: String,

	@field:SerializedName("company_id")
	val companyId: Int,

	@field:SerializedName("more")
	val more: More,

	@field:SerializedName("plan_rate")
	val planRate: Double? = null,

	@field:SerializedName("warranty_count")
	val warrantyCount: Int,

	@field:SerializedName("active")
	val active: Boolean,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("created_by_user_id")
	val createdByUserId: Int,

	@field:SerializedName("plan_name")
	val planName: String? = null,

	@field:SerializedName("gst_percent")
	val gstPercent: Double? = null,

	@field:SerializedName("warranty_period")
	val warrantyPeriod: String,

	@field:SerializedName("created_on")
	val createdOn: String,

	@field:SerializedName("tenure_count")
	val tenureCount: Int,

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("tenure_period")
	val tenurePeriod: String,

	var razorPayAmount:String? = null
)
