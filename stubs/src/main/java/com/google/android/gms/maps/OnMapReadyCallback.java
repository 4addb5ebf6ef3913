/*
 * Stand-in for Google Maps' OnMapReadyCallback (play-services-maps needs Google Play services, a
 * separate host program): how SupportMapFragment and MapView hand over their map.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
