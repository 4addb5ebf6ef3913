/*
 * A route given as "LINESTRING (lat lon, lat lon, ...)". A point is on it when it lies within
 * distance metres of one of its segments.
 */
package app.vehicle.manage.geofence

import java.text.ParseException

class GeofencePolyline @Throws(ParseException::class) constructor(area: String, val distance: Double) : GeofenceGeometry() {
    val coordinates: List<Coordinate> = parseCoordinates(body(area, "LINESTRING"))

    override fun containsPoint(latitude: Double, longitude: Double): Boolean {
        for (i in 1 until coordinates.size) {
            val from = coordinates[i - 1]
            val to = coordinates[i]
            if (DistanceCalculator.distanceToLine(latitude, longitude, from.lat, from.lon, to.lat, to.lon) <= distance) {
                return true
            }
        }
        return false
    }
}
