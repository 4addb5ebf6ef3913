/*
 * Top-level Gson target for a places response, grouping bbox numbers, a Feature list and Geocoding
 * data.
 */
package app.vehicle.manage.places_search.places_response

import com.google.gson.annotations.SerializedName

/**
 * All four properties are nullable, so any key missing from the JSON leaves that property null.
 */
data class PlacesResponse(
    @SerializedName("bbox")
    val bbox: List<Double>?,
    @SerializedName("features")
    val features: ArrayList<Feature>?,
    @SerializedName("geocoding")
    val geocoding: Geocoding?,
    @SerializedName("type")
    val type: String?
)
