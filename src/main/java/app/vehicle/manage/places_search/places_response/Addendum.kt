package app.vehicle.manage.places_search.places_response

import com.google.gson.annotations.SerializedName

/**
 * Extra details of a place by source, such as its website or phone under "osm".
 */
data class Addendum(
    @SerializedName("osm")
    val osm: Map<String, String>?
)
