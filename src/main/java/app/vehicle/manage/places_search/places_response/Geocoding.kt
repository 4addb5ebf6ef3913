package app.vehicle.manage.places_search.places_response

import com.google.gson.annotations.SerializedName

/**
 * What the geocoder says about the reply: the query it understood and its version.
 */
data class Geocoding(
    @SerializedName("attribution")
    val attribution: String?,
    @SerializedName("query")
    val query: Query?,
    @SerializedName("version")
    val version: String?
)
