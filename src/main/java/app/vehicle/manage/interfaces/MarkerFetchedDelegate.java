/*
 * Receives each marker fetched for a device and date.
 */
package app.vehicle.manage.interfaces;

import app.vehicle.manage.Pojos.MarkerFirebasePojo;

public interface MarkerFetchedDelegate {
    void onMarkerFetched(MarkerFirebasePojo markerFirebasePojo);
}
