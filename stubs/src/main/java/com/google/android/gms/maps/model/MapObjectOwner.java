/*
 * Part of the Google Maps stand-in (play-services-maps needs Google Play services, a separate
 * host program): what a marker, line, polygon or circle tells the map that holds it. The real
 * objects talk to the map through Play services; these call back into the stand-in GoogleMap.
 */
package com.google.android.gms.maps.model;

public interface MapObjectOwner {
    void changed();

    void removed(Object mapObject);

    /** Opens the marker's info window in place of any other; false when there is none to show. */
    boolean showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);
}
