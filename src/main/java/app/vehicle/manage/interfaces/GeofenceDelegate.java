/*
 * Reports the geofence picked from a list.
 */
package app.vehicle.manage.interfaces;

import app.vehicle.manage.Pojos.GeofenceResponse;

public interface GeofenceDelegate {
    void onItemSelected(GeofenceResponse geofenceResponse);
}
