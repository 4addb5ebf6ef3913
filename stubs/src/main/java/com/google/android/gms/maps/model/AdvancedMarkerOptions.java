/*
 * Stand-in for Google Maps' AdvancedMarkerOptions (play-services-maps needs Google Play services,
 * a separate host program). The app makes none, but android-maps-utils' MarkerManager has an
 * addMarker(AdvancedMarkerOptions) that hands it on as MarkerOptions, so the class must exist,
 * as a MarkerOptions, for MarkerManager (and so ClusterManager) to load.
 */
package com.google.android.gms.maps.model;

public class AdvancedMarkerOptions extends MarkerOptions {
}
