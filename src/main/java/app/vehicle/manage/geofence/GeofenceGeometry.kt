/*
 * A geofence shape parsed from the server's area text, with latitude written before longitude.
 * Each shape answers whether a point lies inside it.
 */
package app.vehicle.manage.geofence

import java.text.ParseException

abstract class GeofenceGeometry {

    abstract fun containsPoint(latitude: Double, longitude: Double): Boolean

    class Coordinate(val lat: Double, val lon: Double)

    companion object {
        /**
         * Returns the text between the parenthesis after the type name and its match at the end,
         * e.g. "12.5 77.25, 500.0" for "CIRCLE (12.5 77.25, 500.0)".
         */
        internal fun body(area: String, type: String): String {
            val text = area.trim()
            if (!text.startsWith(type)) {
                throw ParseException("Not a $type", 0)
            }
            val open = text.indexOf('(', type.length)
            if (open < 0 || text.substring(type.length, open).isNotBlank()) {
                throw ParseException("Missing '(' after $type", type.length)
            }
            if (!text.endsWith(")")) {
                throw ParseException("Missing ')'", text.length)
            }
            return text.substring(open + 1, text.length - 1)
        }

        /**
         * Parses "lat lon, lat lon, ..." into coordinates; blank text gives an empty list.
         */
        internal fun parseCoordinates(text: String): List<Coordinate> {
            if (text.isBlank()) {
                return emptyList()
            }
            return text.split(",").map { parseCoordinate(it) }
        }

        internal fun parseCoordinate(text: String): Coordinate {
            val parts = text.trim().split(Regex("\\s+"))
            if (parts.size != 2) {
                throw ParseException("Expected 'lat lon' but got '${text.trim()}'", 0)
            }
            return Coordinate(parseNumber(parts[0]), parseNumber(parts[1]))
        }

        internal fun parseNumber(text: String): Double {
            return text.trim().toDoubleOrNull() ?: throw ParseException("Not a number: '${text.trim()}'", 0)
        }
    }
}
