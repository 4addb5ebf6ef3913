/*
 * Parses the server's geofence area text into a circle, a polygon and a polyline, and tests each
 * shape's containsPoint just inside and just outside its edge. Coordinates are read latitude
 * first, and the circle radius and the polyline distance are in metres. A circle without a centre
 * pair throws ParseException.
 */
package app.vehicle.manage.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;

import org.junit.Test;

/** The shapes read from the server's geofence area text, and their point checks. */
public class GeofenceGeometryTest {

    @Test
    public void circleReadsCentreAndRadiusInMetres() throws ParseException {
        // The centre's latitude and longitude are separated by a space, and a comma comes before
        // the radius.
        GeofenceCircle circle = new GeofenceCircle("CIRCLE (12.9716 77.5946, 500.0)");
        assertEquals(12.9716, circle.getCenterLatitude(), 0);
        assertEquals(77.5946, circle.getCenterLongitude(), 0);
        assertEquals(500.0, circle.getRadius(), 0);
        // about 300 m and 700 m north of the centre
        assertTrue(circle.containsPoint(12.9743, 77.5946));
        // The point is 0.0063 degrees of latitude, about 700 m, north of the centre, which is past
        // the 500 m radius; the 0.0027 on the line above is about 300 m and inside.
        assertFalse(circle.containsPoint(12.9779, 77.5946));
    }

    @Test
    public void polygonReadsLatitudeFirstAndTellsInsideFromOutside() throws ParseException {
        // The first corner is not repeated at the end, and the list keeps only the four corners
        // given.
        GeofencePolygon polygon = new GeofencePolygon("POLYGON((12.0 77.0, 12.0 77.1, 12.1 77.1, 12.1 77.0))");
        assertEquals(4, polygon.getCoordinates().size());
        assertEquals(12.0, polygon.getCoordinates().get(0).getLat(), 0);
        assertEquals(77.1, polygon.getCoordinates().get(1).getLon(), 0);
        assertTrue(polygon.containsPoint(12.05, 77.05));
        // Latitude 12.15 lies north of the polygon's 12.1 edge.
        assertFalse(polygon.containsPoint(12.15, 77.05));
    }

    @Test
    public void polylineHoldsPointsWithinItsDistanceOfASegment() throws ParseException {
        // The second argument is the distance, 25 m, that a point may lie from the line.
        GeofencePolyline line = new GeofencePolyline("LINESTRING (12.0 77.0, 12.0 77.01, 12.01 77.01)", 25.0);
        assertEquals(3, line.getCoordinates().size());
        // about 11 m and 111 m beside the first segment
        assertTrue(line.containsPoint(12.0001, 77.005));
        // 0.001 degrees of latitude is about 111 m from the first segment, which is beyond 25 m;
        // the 0.0001 on the line above is about 11 m and inside.
        assertFalse(line.containsPoint(12.001, 77.005));
    }

    @Test(expected = ParseException.class)
    public void circleWithoutCentrePairIsRejected() throws ParseException {
        // Only one number comes before the comma, so there is no centre pair to read.
        new GeofenceCircle("CIRCLE (12.9716, 500.0)");
    }
}
