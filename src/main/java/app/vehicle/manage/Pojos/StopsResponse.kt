/*
 * Wraps a nullable list of DataItem, a message and a status, each defaulting to null; @field
 * targets the backing fields.
 */
package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

data class StopsResponse(

    @field:SerializedName("data")
    val `data`: List<DataItem>? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: String? = null
)
