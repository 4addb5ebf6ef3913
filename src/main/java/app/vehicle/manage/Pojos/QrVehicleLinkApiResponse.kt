/*
 * Gson maps the error flag and message of a vehicle-link reply.
 */
package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

data class QrVehicleLinkApiResponse(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?
)
