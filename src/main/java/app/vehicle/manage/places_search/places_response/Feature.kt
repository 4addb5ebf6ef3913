package app.vehicle.manage.places_search.places_response

import com.google.gson.annotations.SerializedName

/**
 * One place of the autocomplete reply; the point's coordinates are [longitude, latitude].
 */
data class Feature(
    @SerializedName("geometry")
    val geometry: Geometry?,
    @SerializedName("properties")
    val properties: Properties?,
    @SerializedName("type")
    val type: String?
) {
    data class Geometry(
        @SerializedName("coordinates")
        val coordinates: List<Double>?,
        @SerializedName("type")
        val type: String?
    )
}
