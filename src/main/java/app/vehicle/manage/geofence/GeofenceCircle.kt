/*
 * A circle given as "CIRCLE (lat lon, radius)", the radius in metres.
 */
package app.vehicle.manage.geofence

import java.text.ParseException

class GeofenceCircle @Throws(ParseException::class) constructor(area: String) : GeofenceGeometry() {
    val centerLatitude: Double
    val centerLongitude: Double
    val radius: Double

    init {
        val parts = body(area, "CIRCLE").split(",")
        if (parts.size != 2) {
            throw ParseException("Expected 'lat lon, radius'", 0)
        }
        val center = parseCoordinate(parts[0])
        centerLatitude = center.lat
        centerLongitude = center.lon
        radius = parseNumber(parts[1])
    }

    /**
     * Inside when the great-circle distance from the centre is at most the radius.
     */
    override fun containsPoint(latitude: Double, longitude: Double): Boolean {
        return DistanceCalculator.distance(centerLatitude, centerLongitude, latitude, longitude) <= radius
    }
}
