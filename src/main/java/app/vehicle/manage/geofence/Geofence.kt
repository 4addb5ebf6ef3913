/*
 * Builds a geofence from an API response or a stored Realm record, turning the area text into a
 * circle, polygon or polyline geometry chosen by its prefix. Both constructors call setArea and
 * swallow its ParseException, so an unknown prefix leaves geometry and area null while name and
 * description are still set.
 */
package app.vehicle.manage.geofence

import app.vehicle.manage.Pojos.GeofenceResponse
import app.vehicle.manage.realm_model.GeofenceRealm
import java.text.ParseException

class Geofence {
    var name: String
    var description: String?
    var geometry: GeofenceGeometry? = null
    var area: String? = null
        private set

    constructor(geofenceResponse: GeofenceResponse) {
        // A missing name becomes "N/A" and a missing description an empty string; the Realm
        // constructor copies both unchanged.
        name = if (geofenceResponse.name != null) geofenceResponse.name else "N/A"
        if (geofenceResponse.description == null) {
            description = ""
        } else {
            description = geofenceResponse.description
        }
        try {
            setArea(geofenceResponse.area)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    constructor(geofenceRealm: GeofenceRealm) {
        name = geofenceRealm.name
        description = geofenceRealm.description
        try {
            setArea(geofenceRealm.area)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    @Throws(ParseException::class)
    fun setArea(area: String) {
        if (area.startsWith("CIRCLE")) {
            geometry = GeofenceCircle(area)
        } else if (area.startsWith("POLYGON")) {
            geometry = GeofencePolygon(area)
        } else if (area.startsWith("LINESTRING")) {
            geometry = GeofencePolyline(area, 25.0)
        } else {
            throw ParseException("Unknown geometry type", 0)
        }
        // Reached only after a geometry was built, so a rejected prefix keeps the previous area
        // value.
        this.area = area
    }
}
