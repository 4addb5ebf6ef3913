/*
 * Computes great-circle distances in meters between points given in degrees, and the distance from
 * a point to a segment built from three such distances.
 */
package app.vehicle.manage.geofence

import kotlin.math.pow
import kotlin.math.sqrt

object DistanceCalculator {
    private const val DEG_TO_RAD = 0.017453292519943295
    private const val EQUATORIAL_EARTH_RADIUS = 6378.137

    /**
     * Calculates the distance between two points.
     */
    @JvmStatic
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Haversine term for two points at the same latitude on the equator, 1° of longitude
        // apart: a = sin²(0.5°) ≈ 7.6e-5.
        val a = (Math.sin(DEG_TO_RAD * (lat2 - lat1) / 2.0).pow(2.0)
                + Math.cos(DEG_TO_RAD * lat1) * Math.cos(DEG_TO_RAD * lat2)
                * Math.sin(DEG_TO_RAD * (lon2 - lon1) / 2.0).pow(2.0))
        // Central angle times the equatorial radius in km, times 1000 for meters; the 1° example
        // gives about 111,319 m.
        return 2.0 * Math.atan2(sqrt(a), sqrt(1.0 - a)) * EQUATORIAL_EARTH_RADIUS * 1000
    }

    /**
     * Calculates the shortest distance from a point p to a line of two points 1-2.
     */
    @JvmStatic
    fun distanceToLine(
        pointLat: Double, pointLon: Double,
        lat1: Double, lon1: Double,
        lat2: Double, lon2: Double
    ): Double {
        val a = distance(pointLat, pointLon, lat1, lon1)
        val b = distance(lat1, lon1, lat2, lon2)
        val c = distance(lat2, lon2, pointLat, pointLon)
        // a² > b² + c² means the angle at point 2 is obtuse, so the nearest segment point is point
        // 2 and the answer is c; the next branch mirrors this for point 1.
        return if (b == 0.0) {
            // both endpoints coincide, so the segment is a single point
            a
        } else if (a.pow(2.0) > b.pow(2.0) + c.pow(2.0)) {
            // out of line segment past the "left" side of the line
            c
        } else if (c.pow(2.0) > b.pow(2.0) + a.pow(2.0)) {
            // out of line segment past the "right" side of the line
            a
        } else {
            // Heron's formula gives the triangle's area, and twice the area over base b is its
            // height; for a=3, b=4, c=5, s=6, area=6, result 12/4=3.
            val s = (a + b + c) * 0.5
            2.0 * sqrt(s * (s - a) * (s - b) * (s - c)) / b
        }
    }
}
