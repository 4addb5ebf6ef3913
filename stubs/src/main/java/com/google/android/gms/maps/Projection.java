/*
 * Stand-in for Google Maps' Projection (play-services-maps needs Google Play services, a separate
 * host program): screen pixels to and from the earth through the Web Mercator projection the
 * real map uses. At zoom z the world is 256 * 2^z dp wide; the camera target sits at the centre
 * of the map's padded area. Tilt and bearing are not drawn by the stand-in, so they are ignored.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final int width;
    private final int height;
    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final double targetX;
    private final double targetY;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.width = width;
        this.height = height;
        worldSize = worldSize(camera.zoom, density);
        centerX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        centerY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
        targetX = worldX(camera.target.longitude) * worldSize;
        targetY = worldY(camera.target.latitude) * worldSize;
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** Longitude as a fraction of the world's width, 0 at -180 degrees. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top of the Mercator square. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double worldY) {
        double n = Math.PI * (1 - 2 * worldY);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public Point toScreenLocation(LatLng location) {
        double dx = worldX(location.longitude) * worldSize - targetX;
        // The nearer way round the world.
        if (dx > worldSize / 2) dx -= worldSize;
        if (dx < -worldSize / 2) dx += worldSize;
        double dy = worldY(location.latitude) * worldSize - targetY;
        return new Point((int) Math.round(centerX + dx), (int) Math.round(centerY + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double wx = (targetX + (point.x - centerX)) / worldSize;
        double wy = (targetY + (point.y - centerY)) / worldSize;
        wy = Math.max(0, Math.min(1, wy));
        return new LatLng(latitudeOf(wy), wx * 360.0 - 180.0);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLngBounds bounds;
        if (width / worldSize >= 1.0) {
            // The whole width of the world is in view.
            bounds = new LatLngBounds(new LatLng(nearLeft.latitude, -180.0),
                    new LatLng(farLeft.latitude, 179.999999));
        } else {
            bounds = new LatLngBounds(new LatLng(nearLeft.latitude, nearLeft.longitude),
                    new LatLng(farRight.latitude, farRight.longitude));
        }
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
