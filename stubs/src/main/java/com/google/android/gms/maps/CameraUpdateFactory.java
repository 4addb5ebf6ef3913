/*
 * Stand-in for Google Maps' CameraUpdateFactory (play-services-maps needs Google Play services, a
 * separate host program). newLatLngBounds finds the largest zoom at which the bounds fit the
 * map's size less the padding, in Web Mercator, and centres on them, as the real one does.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition())
                .target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition())
                .target(latLng).zoom(zoom).build());
    }

    /** Fits the bounds in the map view's own size. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> fit(map, bounds, map.mapWidth(), map.mapHeight(), padding, true));
    }

    /** Fits the bounds in a box of the given size, centred in the map. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> fit(map, bounds, width, height, padding, false));
    }

    private static CameraPosition fit(GoogleMap map, LatLngBounds bounds, int width, int height,
                                      int padding, boolean usePadding) {
        int[] mapPadding = usePadding ? map.padding() : new int[4];
        double w = width - mapPadding[0] - mapPadding[2] - 2.0 * padding;
        double h = height - mapPadding[1] - mapPadding[3] - 2.0 * padding;
        if (w <= 0 || h <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size "
                    + "can't be smaller than the padding.");
        }
        double west = Projection.worldX(bounds.southwest.longitude);
        double east = Projection.worldX(bounds.northeast.longitude);
        if (east < west) {
            east += 1.0;
        }
        double spanX = east - west;
        double north = Projection.worldY(bounds.northeast.latitude);
        double south = Projection.worldY(bounds.southwest.latitude);
        double spanY = south - north;
        double unit = Projection.worldSize(0f, map.density());
        double zoomX = spanX > 0 ? log2(w / (unit * spanX)) : Double.MAX_VALUE;
        double zoomY = spanY > 0 ? log2(h / (unit * spanY)) : Double.MAX_VALUE;
        float zoom = (float) Math.min(zoomX, zoomY);
        zoom = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), zoom));
        double centerX = (west + east) / 2.0;
        LatLng center = new LatLng(Projection.latitudeOf((north + south) / 2.0), centerX * 360.0 - 180.0);
        return new CameraPosition(center, zoom, 0f, 0f);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2.0);
    }
}
