/*
 * A polygon given as "POLYGON((lat lon, lat lon, ...))"; only the outer ring is read, and the
 * closing point may be repeated or left out.
 */
package app.vehicle.manage.geofence

import java.text.ParseException

class GeofencePolygon @Throws(ParseException::class) constructor(area: String) : GeofenceGeometry() {
    val coordinates: List<Coordinate>

    init {
        val rings = body(area, "POLYGON").trim()
        if (!rings.startsWith("(") || rings.indexOf(')') < 0) {
            throw ParseException("Expected a ring in parentheses", 0)
        }
        coordinates = parseCoordinates(rings.substring(1, rings.indexOf(')')))
    }

    /**
     * Even-odd ray casting on the latitude/longitude plane: a ray from the point crosses the edges
     * an odd number of times when the point is inside.
     */
    override fun containsPoint(latitude: Double, longitude: Double): Boolean {
        var inside = false
        var j = coordinates.size - 1
        for (i in coordinates.indices) {
            val a = coordinates[i]
            val b = coordinates[j]
            if ((a.lon > longitude) != (b.lon > longitude)
                && latitude < (b.lat - a.lat) * (longitude - a.lon) / (b.lon - a.lon) + a.lat
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
