package app.vehicle.manage.screen.repository

import com.google.gson.annotations.SerializedName

/**
 * Reply of the print request; error is true when the server refused it.
 */
data class ErrorApiResponse(
    @SerializedName("error")
    val error: Boolean
)
